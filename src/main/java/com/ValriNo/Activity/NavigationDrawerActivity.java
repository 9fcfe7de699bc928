/*
 * Hosts the home screen and starts playback. onCreate saves the application context in a static
 * field, sets the first-song flag in StorageUtil and shows HomeFragment. The static playAudio then
 * uses that context to write the playlist, index and song id to StorageUtil before it starts and
 * binds MediaPlayerService. The static serviceConnection fills the shared player field once the
 * bind completes and clears it on disconnect. playAudio therefore depends on onCreate having run
 * first, and player stays null until a bind has finished.
 */
package com.ValriNo.Activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ValriNo.Bean.SongsBean;
import com.ValriNo.Fragment.HomeFragment;
import com.ValriNo.MusicPayer.MediaPlayerService;
import com.ValriNo.MusicPayer.StorageUtil;
import com.ValriNo.R;

import java.util.ArrayList;

public class NavigationDrawerActivity extends AppCompatActivity {
    /**
     * Set to true by SeeAllFragment when it builds its view; nothing in this class resets it.
     */
    public static boolean fromSeeAll;
    public static ArrayList<SongsBean> list = new ArrayList<>();
    /**
     * Null until the bind completes and again after a disconnect, so any caller has to check it
     * before use.
     */
    public static MediaPlayerService player;
    /**
     * Holds the application context, which outlives this activity, so the static playAudio can
     * start and bind the service; null until onCreate runs.
     */
    private static Context context;

    /**
     * One static connection object is used for every bind, and its callbacks write the shared
     * player field.
     */
    private static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            player = ((MediaPlayerService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            player = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        context = getApplicationContext();
        // Resets the Playing first song flag to YES on each creation; the home test expects it to
        // read NO after the first song tap.
        StorageUtil.setString(this, "Playing first song", "YES");
        loadHomeFragment(new HomeFragment(), getSupportFragmentManager());
    }

    /**
     * Delegates to ItemActivity.loadHomeFragment with the given manager; onCreate passes its own
     * support fragment manager.
     */
    public static void loadHomeFragment(Fragment fragment, FragmentManager fragmentManager) {
        ItemActivity.loadHomeFragment(fragment, fragmentManager);
    }

    /** Stores the playlist, the index and the song id, then starts and binds the player. */
    public static void playAudio(int audioIndex, ArrayList<SongsBean> audioList) {
        // The list goes in as JSON under storeAudio and the index under audio index.
        // MediaPlayerService.Update reads these same two keys in onStartCommand, so they must be
        // written before startService.
        StorageUtil.setArrayList(context, "storeAudio", audioList);
        StorageUtil.setInt(context, "audio index", audioIndex);
        // audioIndex must lie within audioList, or get throws IndexOutOfBoundsException after the
        // two writes above but before the service is started.
        StorageUtil.setString(context, "song id", audioList.get(audioIndex).song_id);
        Intent playerIntent = new Intent(context, MediaPlayerService.class);
        // startService runs onStartCommand, which reloads the list and plays the song. bindService
        // with BIND_AUTO_CREATE only delivers the binder to serviceConnection, so player can be
        // reached later.
        context.startService(playerIntent);
        context.bindService(playerIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
