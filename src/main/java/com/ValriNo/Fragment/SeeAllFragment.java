/*
 * Builds a vertical list of one song category. onCreateView picks one of HomeFragment's static
 * lists by the tag in Config.CURRENT_TAG and hands it, with the same tag, to a DiscreteAdapter
 * under a LinearLayoutManager. It also raises the shared NavigationDrawerActivity.fromSeeAll flag.
 */
package com.ValriNo.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValriNo.Activity.NavigationDrawerActivity;
import com.ValriNo.Adapter.DiscreteAdapter;
import com.ValriNo.Bean.SongsBean;
import com.ValriNo.R;
import com.ValriNo.Utils.Config;

import java.util.ArrayList;

/**
 * Every song of the category that Config.CURRENT_TAG names, from HomeFragment's lists.
 */
public class SeeAllFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_see_all, container, false);
        // Raised each time the view is created and never cleared here, so it stays true after
        // leaving this screen.
        NavigationDrawerActivity.fromSeeAll = true;
        RecyclerView rv_see_all = v.findViewById(R.id.rv_see_all);
        rv_see_all.setLayoutManager(new LinearLayoutManager(getContext()));
        // The tag is read once, when the view is built, so changing Config.CURRENT_TAG later does
        // not swap the list. The adapter gets HomeFragment's own list object, not a copy.
        rv_see_all.setAdapter(new DiscreteAdapter(songs(Config.CURRENT_TAG), getContext(), Config.CURRENT_TAG));
        return v;
    }

    private ArrayList<SongsBean> songs(String tag) {
        // Tags must match exactly, including case and spaces, and a null tag makes the switch
        // throw NullPointerException. For example "mixes" gives mixesList, while "Mixes" or "home"
        // (the starting value of Config.CURRENT_TAG) falls to the default.
        switch (tag) {
            case "mixes":
                return HomeFragment.mixesList;
            case "fitness":
                return HomeFragment.fitnessList;
            case "warmups":
                return HomeFragment.warmupsList;
            case "dosies for gold":
                return HomeFragment.dosiesList;
            case "cooldowns":
                return HomeFragment.cooldownsList;
            case "zing studio":
                return HomeFragment.zingStudioList;
            // An unknown tag gets a new empty list, so the screen shows nothing instead of
            // failing.
            default:
                return new ArrayList<>();
        }
    }
}
