/*
 * The README's start command: plays the Android host's part. It starts the stand-in ApiServer,
 * points the JVM's http proxy at it, launches the launcher NavigationDrawerActivity under
 * Robolectric and prints what the home screen shows: each carousel with its song names.
 */
package com.ValriNo.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ValriNo.Activity.NavigationDrawerActivity;
import com.ValriNo.Bean.SongsBean;
import com.ValriNo.Fragment.HomeFragment;
import com.ValriNo.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class StartApp {
    public static void main(String[] args) throws Exception {
        int port = ApiServer.start(0).getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void launch() throws InterruptedException {
            NavigationDrawerActivity activity = Robolectric.setupActivity(NavigationDrawerActivity.class);
            String[] titles = {"MIXES", "Fitness", "WARMUPS", "GOLD", "Cooldowns", "ZIN STUDIO"};
            int[] carousels = {R.id.mixesDiscreteScrollView, R.id.fitnessDiscreteScrollView, R.id.warmupsDiscreteScrollView,
                    R.id.dosiesDiscreteScrollView, R.id.cooldownsDiscreteScrollView, R.id.zingstudioDiscreteScrollView};
            // Robolectric's paused main looper runs posted work only when it is idled, unlike a
            // device's looper, which runs on its own. This loop idles it and sleeps 50 ms, up to
            // 100 times (about five seconds), until all six carousels have adapters. Any carousel
            // that still has none prints (nothing).
            for (int i = 0; i < 100 && !Arrays.stream(carousels).allMatch(id -> activity.findViewById(id) != null
                    && ((RecyclerView) activity.findViewById(id)).getAdapter() != null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            List<ArrayList<SongsBean>> songs = List.of(HomeFragment.mixesList, HomeFragment.fitnessList, HomeFragment.warmupsList,
                    HomeFragment.dosiesList, HomeFragment.cooldownsList, HomeFragment.zingStudioList);
            for (int c = 0; c < carousels.length; c++) {
                RecyclerView carousel = activity.findViewById(carousels[c]);
                System.out.println(titles[c] + ": " + (carousel.getAdapter() == null ? "(nothing)"
                        : songs.get(c).stream().map(song -> song.song_name).collect(Collectors.joining(", "))));
            }
        }
    }
}
