/*
 * Runs one MediaPlayer at a time for a song list. Each start command reloads the list and index
 * that NavigationDrawerActivity.playAudio wrote to StorageUtil, releases the previous player and
 * prepares a new one from the chosen song's URL. That player starts itself once it is ready. Bound
 * clients get the service object through LocalBinder and can call Update and playinbetween
 * directly to switch songs.
 */
package com.ValriNo.MusicPayer;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.ValriNo.Bean.SongsBean;
import com.ValriNo.Utils.Utility;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Plays song_url of the playlist stored in StorageUtil, at the stored index.
 */
public class MediaPlayerService extends Service {
    private final IBinder binder = new LocalBinder();
    private MediaPlayer mediaPlayer;
    private ArrayList<SongsBean> audioList;
    /**
     * Reads -1 when no index was stored, because StorageUtil.getInt defaults to that value.
     */
    private int audioIndex;

    /**
     * Works only within the same process: getService hands back the service object itself.
     */
    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Update has to come first, so playinbetween reads the list and index that playAudio has
        // just written.
        Update();
        playinbetween();
        // START_NOT_STICKY: if the system kills the service, it is not recreated until another
        // start command arrives.
        return START_NOT_STICKY;
    }

    /** Reloads the playlist and the index from StorageUtil. */
    public void Update() {
        // audioList is null if storeAudio was never written, because getArrayList then parses a
        // null string.
        audioList = StorageUtil.getArrayList(this, "storeAudio");
        audioIndex = StorageUtil.getInt(this, "audio index");
    }

    /** Stops the song playing and plays the one at the index. */
    public void playinbetween() {
        // Releases any previous player first, so a new song never plays over the old one.
        stop();
        mediaPlayer = new MediaPlayer();
        // prepareAsync returns at once, and playback begins only in this listener once preparation
        // ends, so loading the URL does not block the calling thread.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(audioList.get(audioIndex).song_url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On a bad source the new player is left unprepared and nothing plays; the error is
            // only logged.
            Utility.log("Cannot play " + audioList.get(audioIndex).song_url + ": " + e);
        }
    }

    private void stop() {
        if (mediaPlayer != null) {
            // reset then release frees the native player. The field is set to null so that a
            // second stop, such as the one from onDestroy, does nothing.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player when the service ends, so no audio keeps playing after it.
        stop();
        super.onDestroy();
    }
}
