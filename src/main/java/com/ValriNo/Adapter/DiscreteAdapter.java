/*
 * Shows a list of songs as cards in a RecyclerView and starts playback when a card is tapped. A
 * title string picks one of five row layouts in onCreateViewHolder, and onBindViewHolder reads the
 * same title to choose which group of views to fill. On a tap, the adapter either hands the list
 * and position to NavigationDrawerActivity.playAudio or stores the playlist, index and song id
 * through StorageUtil and then calls the shared player's Update and playinbetween. Both the
 * creation step and the binding step compare the title case-insensitively, so they must keep
 * matching the same set of titles.
 */
package com.ValriNo.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ValriNo.Activity.NavigationDrawerActivity;
import com.ValriNo.Bean.SongsBean;
import com.ValriNo.MusicPayer.StorageUtil;
import com.ValriNo.R;
import com.ValriNo.Utils.ImageManipulation;
import com.ValriNo.Utils.Utility;

import java.util.ArrayList;

public class DiscreteAdapter extends RecyclerView.Adapter<DiscreteAdapter.Viewholder> {
    /**
     * Source of each row's image and song name; the count of rows comes from size, not from this
     * list.
     */
    private ArrayList<SongsBean> data;
    /**
     * The constructor points this at the same list object as data, so the new empty list created
     * here is replaced at once; taps pass this list on as the playlist.
     */
    ArrayList<SongsBean> duplicate_list = new ArrayList<>();
    Context context;
    /**
     * Taken once from data.size() in the constructor, so adding to or removing from the list
     * afterwards does not change how many rows getItemCount reports.
     */
    int size;

    /**
     * Category name that picks both the row layout and the view group to bind, for example
     * "Fitness" matches "fitness" because every comparison ignores case.
     */
    String title;
    public DiscreteAdapter(ArrayList<SongsBean> data, Context context,String title) {
        this.data = data;
        this.duplicate_list = data;
        this.context = context;
        this.title = title;
        this.size = data.size();
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Logs the title at error level on every holder creation, which shows which category drove
        // the layout choice.
        Log.e("title==>",title);
        if (title.equalsIgnoreCase("mixes"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_mixes_music, parent, false);
        }else if (title.equalsIgnoreCase("fitness"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_fitness_music, parent, false);
        }else if (title.equalsIgnoreCase("events"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_mixes_music, parent, false);
        }else if (title.equalsIgnoreCase("warmups"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_warmups_music, parent, false);
        }else if (title.equalsIgnoreCase("dosies for gold"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_dosies_music, parent, false);
        }else if (title.equalsIgnoreCase("cooldowns"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_cooldowns_music, parent, false);
        }else if (title.equalsIgnoreCase("zing studio"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.row_cooldowns_music, parent, false);
        }

        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, int position) {
        // These two titles share the mixes layout, so both bind through the mixes views.
        if (title.equalsIgnoreCase("mixes") || title.equalsIgnoreCase("events"))
        {
            ImageManipulation.loadImage(context, data.get(position).image, holder.iv_mixes_music);
            holder.tv_mixes_music_name.setText(data.get(position).song_name);
            holder.cv_mixes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress dialog is opened before playback starts and closed at the end
                    // of the same call, on both branches.
                    Utility.createProgressDialoge(context, "");
                    // A stored "Playing first song" value of "YES" chooses the first-play path.
                    // That path hands the list to NavigationDrawerActivity and then stores "NO",
                    // so later taps take the else branch.
                    if (StorageUtil.getString(context, "Playing first song").equalsIgnoreCase("YES")) {
                        NavigationDrawerActivity.playAudio(position, duplicate_list);
                        StorageUtil.setString(context, "Playing first song", "NO");
                    } else {
                        // Replaces the stored playlist with this adapter's list, then stores the
                        // tapped index and that song's id before the shared player is told to
                        // update and play. For example, a tap on row 3 stores 3 under "audio
                        // index" and the song_id of list item 3 under "song id".
                        StorageUtil.clearCachedAudioPlaylist(context);
                        StorageUtil.setArrayList(context, "storeAudio", duplicate_list);
                        StorageUtil.setInt(context, "audio index", position);
                        StorageUtil.setString(context, "song id", duplicate_list.get(position).song_id);
                        // The player is called only after the playlist, index and id are stored,
                        // so Update runs with the values just written.
                        NavigationDrawerActivity.player.Update();
                        NavigationDrawerActivity.player.playinbetween();
                    }
                    Utility.dissmisProgress();
                }
            });
        }else if (title.equalsIgnoreCase("fitness"))
        {
            ImageManipulation.loadImage(context, data.get(position).image, holder.iv_fitness_music);
            holder.tv_fitness_music_name.setText(data.get(position).song_name);
            holder.cv_fitness.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.createProgressDialoge(context, "");
                    if (StorageUtil.getString(context, "Playing first song").equalsIgnoreCase("YES")) {
                        NavigationDrawerActivity.playAudio(position, duplicate_list);
                        StorageUtil.setString(context, "Playing first song", "NO");
                    } else {
                        StorageUtil.clearCachedAudioPlaylist(context);
                        StorageUtil.setArrayList(context, "storeAudio", duplicate_list);
                        StorageUtil.setInt(context, "audio index", position);
                        StorageUtil.setString(context, "song id", duplicate_list.get(position).song_id);
                        NavigationDrawerActivity.player.Update();
                        NavigationDrawerActivity.player.playinbetween();
                    }
                    Utility.dissmisProgress();
                }
            });
        }else if (title.equalsIgnoreCase("warmups"))
        {
            ImageManipulation.loadImage(context, data.get(position).image, holder.iv_warmups_music);
            holder.tv_warmups_music_name.setText(data.get(position).song_name);
            holder.cv_warmups.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.createProgressDialoge(context, "");
                    if (StorageUtil.getString(context, "Playing first song").equalsIgnoreCase("YES")) {
                        NavigationDrawerActivity.playAudio(position, duplicate_list);
                        StorageUtil.setString(context, "Playing first song", "NO");
                    } else {
                        StorageUtil.clearCachedAudioPlaylist(context);
                        StorageUtil.setArrayList(context, "storeAudio", duplicate_list);
                        StorageUtil.setInt(context, "audio index", position);
                        StorageUtil.setString(context, "song id", duplicate_list.get(position).song_id);
                        NavigationDrawerActivity.player.Update();
                        NavigationDrawerActivity.player.playinbetween();
                    }
                    Utility.dissmisProgress();
                }
            });
        }else if (title.equalsIgnoreCase("dosies for gold"))
        {
            ImageManipulation.loadImage(context, data.get(position).image, holder.iv_dosies_music);
            holder.tv_dosies_music_name.setText(data.get(position).song_name);
            holder.cv_dosies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.createProgressDialoge(context, "");
                    if (StorageUtil.getString(context, "Playing first song").equalsIgnoreCase("YES")) {
                        NavigationDrawerActivity.playAudio(position, duplicate_list);
                        StorageUtil.setString(context, "Playing first song", "NO");
                    } else {
                        StorageUtil.clearCachedAudioPlaylist(context);
                        StorageUtil.setArrayList(context, "storeAudio", duplicate_list);
                        StorageUtil.setInt(context, "audio index", position);
                        StorageUtil.setString(context, "song id", duplicate_list.get(position).song_id);
                        NavigationDrawerActivity.player.Update();
                        NavigationDrawerActivity.player.playinbetween();
                    }
                    Utility.dissmisProgress();
                }
            });
        }else if (title.equalsIgnoreCase("cooldowns") || title.equalsIgnoreCase("zing studio"))
        {
            ImageManipulation.loadImage(context, data.get(position).image,  holder.iv_cooldowns_music);
            holder.tv_cooldowns_music_name.setText(data.get(position).song_name);
            holder.cv_cooldowns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.createProgressDialoge(context, "");
                    if (StorageUtil.getString(context, "Playing first song").equalsIgnoreCase("YES")) {
                        NavigationDrawerActivity.playAudio(position, duplicate_list);
                        StorageUtil.setString(context, "Playing first song", "NO");
                    } else {
                        StorageUtil.clearCachedAudioPlaylist(context);
                        StorageUtil.setArrayList(context, "storeAudio", duplicate_list);
                        StorageUtil.setInt(context, "audio index", position);
                        StorageUtil.setString(context, "song id", duplicate_list.get(position).song_id);
                        NavigationDrawerActivity.player.Update();
                        NavigationDrawerActivity.player.playinbetween();
                    }
                    Utility.dissmisProgress();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * Holds references for all five row layouts at once. findViewById returns null for ids that
     * are not in the inflated layout, so only the group matching the title is filled, and only
     * that group is used in onBindViewHolder.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        private CardView cv_mixes;
        private ImageView iv_mixes_music;
        private TextView tv_mixes_music_name;

        private CardView cv_fitness;
        private ImageView iv_fitness_music;
        private TextView tv_fitness_music_name;

        private CardView cv_warmups;
        private ImageView iv_warmups_music;
        private TextView tv_warmups_music_name;

        private CardView cv_dosies;
        private ImageView iv_dosies_music;
        private TextView tv_dosies_music_name;

        private CardView cv_cooldowns;
        private ImageView iv_cooldowns_music;
        private TextView tv_cooldowns_music_name;

        public Viewholder(View itemView) {
            super(itemView);

            this.cv_mixes = itemView.findViewById(R.id.cv_mixes);
            this.iv_mixes_music = itemView.findViewById(R.id.iv_mixes_music);
            this.tv_mixes_music_name = itemView.findViewById(R.id.tv_mixes_music_name);

            this.cv_fitness = itemView.findViewById(R.id.cv_fitness);
            this.iv_fitness_music = itemView.findViewById(R.id.iv_fitness_music);
            this.tv_fitness_music_name = itemView.findViewById(R.id.tv_fitness_music_name);

            this.cv_warmups = itemView.findViewById(R.id.cv_warmups);
            this.iv_warmups_music = itemView.findViewById(R.id.iv_warmups_music);
            this.tv_warmups_music_name = itemView.findViewById(R.id.tv_warmups_music_name);

            this.cv_dosies = itemView.findViewById(R.id.cv_dosies);
            this.iv_dosies_music = itemView.findViewById(R.id.iv_dosies_music);
            this.tv_dosies_music_name = itemView.findViewById(R.id.tv_dosies_music_name);

            this.cv_cooldowns = itemView.findViewById(R.id.cv_cooldowns);
            this.iv_cooldowns_music = itemView.findViewById(R.id.iv_cooldowns_music);
            this.tv_cooldowns_music_name = itemView.findViewById(R.id.tv_cooldowns_music_name);
        }
    }

}
