/*
 * Runs NavigationDrawerActivity under Robolectric against a mock server whose answer method fakes
 * a category list and per-category song lists. It checks the home carousels, the See all list,
 * playback through MediaPlayerService and the failure paths. launch waits until the gold carousel
 * shows its two songs and the mixes carousel has cards, so tests start from a loaded home screen.
 * The playback test registers MediaPlayerService for binding and records every MediaPlayer
 * created, to see which song URL reaches the player.
 */
package com.ValriNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ValriNo.Activity.NavigationDrawerActivity;
import com.ValriNo.Adapter.DiscreteAdapter;
import com.ValriNo.Bean.SongsBean;
import com.ValriNo.Fragment.SeeAllFragment;
import com.ValriNo.MusicPayer.MediaPlayerService;
import com.ValriNo.MusicPayer.StorageUtil;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends ServerTest {
    /**
     * answer and the media info setup both build URLs here, so a player's data source can be
     * compared against url(id).
     */
    private static String url(String id) {
        return "http://203.0.113.10/songs/" + id + ".mp3";
    }

    /**
     * Status of the category answer; a test sets it to 0 to take the failure path.
     */
    private String categoryStatus = "1";

    @Override
    protected String answer(String path, String body) {
        // Any request to the category path gets three categories, MIXES with id 1, GOLD with 4 and
        // Fitness with 9, under the status in categoryStatus.
        if (path.equals("category")) {
            return "{'status':'" + categoryStatus + "','msg':'','data':[{'cat_id':'1','name':'MIXES'},{'cat_id':'4','name':'GOLD'},{'cat_id':'9','name':'Fitness'}]}";
        }
        // Songs are chosen by the posted category_id: 1 gives A1, A2 and A3, 4 gives G1 and G2,
        // and any other id, such as Fitness's 9, gets status 0.
        String songs = body.contains("category_id=1") ? "A1,A2,A3" : body.contains("category_id=4") ? "G1,G2" : null;
        if (songs == null) {
            return status("0", "No songs");
        }
        StringBuilder data = new StringBuilder();
        for (String id : songs.split(",")) {
            data.append(",{'song_id':'").append(id).append("','song_name':'Song ").append(id)
                    .append("','song_url':'").append(url(id)).append("'}");
        }
        // substring(1) drops the comma written before the first entry.
        return "{'status':'1','msg':'','data':[" + data.substring(1) + "]}";
    }

    private NavigationDrawerActivity launch() throws InterruptedException {
        NavigationDrawerActivity activity = Robolectric.setupActivity(NavigationDrawerActivity.class);
        // Waits for the gold carousel to exist with exactly two cards and for mixes to have at
        // least one, so both song loads have finished.
        await(() -> activity.findViewById(R.id.dosiesDiscreteScrollView) != null
                && carousel(activity, R.id.dosiesDiscreteScrollView).getChildCount() == 2
                && carousel(activity, R.id.mixesDiscreteScrollView).getChildCount() > 0);
        return activity;
    }

    private static RecyclerView carousel(NavigationDrawerActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static String name(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFillsTheCarouselsByCategoryName() throws Exception {
        NavigationDrawerActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_member).getVisibility());
        RecyclerView mixes = carousel(activity, R.id.mixesDiscreteScrollView);
        RecyclerView gold = carousel(activity, R.id.dosiesDiscreteScrollView);
        // Mixes is expected to be wrapped in an InfiniteScrollAdapter, while gold uses a
        // DiscreteAdapter directly.
        assertTrue(mixes.getAdapter() instanceof InfiniteScrollAdapter);
        // Cards keep the server's order, A1 and then A2.
        assertEquals("Song A1", name(mixes.getChildAt(0), R.id.tv_mixes_music_name));
        assertEquals("Song A2", name(mixes.getChildAt(1), R.id.tv_mixes_music_name));
        assertTrue(gold.getAdapter() instanceof DiscreteAdapter);
        assertEquals("Song G2", name(gold.getChildAt(1), R.id.tv_dosies_music_name));
        // Fitness, whose song answer has status 0, is expected to get no adapter at all.
        assertEquals(null, carousel(activity, R.id.fitnessDiscreteScrollView).getAdapter());
    }

    @Test
    public void seeAllListsTheCategory() throws Exception {
        NavigationDrawerActivity activity = launch();
        // Opening See all for mixes should list its songs and raise the fromSeeAll flag.
        activity.findViewById(R.id.tv_mixes_see_all).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof SeeAllFragment);
        RecyclerView list = activity.findViewById(R.id.rv_see_all);
        // 3 matches A1, A2 and A3 from the category 1 answer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(NavigationDrawerActivity.fromSeeAll);
    }

    @Test
    public void firstTapStartsThePlayerAndLaterTapsPlayThroughIt() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each ShadowMediaPlayer as it is created, so the test can count players and read
        // their data sources.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String id : new String[]{"G1", "G2"}) {
            // Registers both gold URLs so Robolectric's media player accepts them as data sources.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(id)), new ShadowMediaPlayer.MediaInfo());
        }
        // The service is created up front and its binder registered with the application, so a
        // bindService for MediaPlayerService gets this instance.
        MediaPlayerService service = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaPlayerService.class), service.onBind(null));
        NavigationDrawerActivity activity = launch();
        RecyclerView gold = carousel(activity, R.id.dosiesDiscreteScrollView);

        // Tapping the second gold card, G2, is the first song tap. It is expected to start
        // MediaPlayerService, turn Playing first song from YES to NO and store index 1.
        gold.getChildAt(1).performClick();
        assertEquals(MediaPlayerService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("NO", StorageUtil.getString(activity, "Playing first song"));
        assertEquals(1, StorageUtil.getInt(activity, "audio index"));
        // Runs the queued main-thread work before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The later tap on G1 stores song id G1. Only one player exists and it holds G1's URL,
        // which fits the test's name: Robolectric only records the first tap's startService, while
        // the later tap plays through the bound service.
        gold.getChildAt(0).performClick();
        assertEquals("G1", StorageUtil.getString(activity, "song id"));
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(url("G1")), players.get(0).getDataSource());
    }

    @Test
    public void eventsCardsShowTheirSongs() {
        // Built from JSON with no song_url, so only the id and the name are set.
        SongsBean song = new Gson().fromJson("{'song_id':'E1','song_name':'Song E1'}", SongsBean.class);
        // Wraps the application in the app theme, so the card's views have a theme to resolve
        // against when inflated.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With the events tag the card still carries the mixes view ids checked below, and its
        // card view gets a click listener.
        DiscreteAdapter adapter = new DiscreteAdapter(new ArrayList<>(List.of(song)), context, "events");
        DiscreteAdapter.Viewholder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Song E1", name(holder.itemView, R.id.tv_mixes_music_name));
        assertTrue(holder.itemView.findViewById(R.id.cv_mixes).hasOnClickListeners());
    }

    @Test
    public void aFailedCategoryAnswerClosesTheSpinner() throws Exception {
        // A failed category answer: the spinner has to close even though no carousel gets filled.
        categoryStatus = "0";
        Robolectric.setupActivity(NavigationDrawerActivity.class);
        // Exactly one request is made, and the latest dialog, the spinner, must no longer be
        // showing.
        await(() -> server.getRequestCount() == 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noNetworkShowsItsPopup() throws Exception {
        // With the network off, launching shows the No Internet Connection popup instead of
        // loading anything.
        noNetwork();
        Robolectric.setupActivity(NavigationDrawerActivity.class);
        popup("No Internet Connection");
    }
}
