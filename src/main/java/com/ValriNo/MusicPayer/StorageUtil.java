/*
 * Wraps one private SharedPreferences file named STORAGE with typed getters and setters. Lists of
 * SongsBean are saved as Gson JSON strings and parsed back through a TypeToken. Writes use apply,
 * so memory is updated at once and disk later, and a read right after a set in the same process
 * already sees the new value.
 */
package com.ValriNo.MusicPayer;

import android.content.Context;
import android.content.SharedPreferences;

import com.ValriNo.Bean.SongsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The player's state (playlist, index, song id and flags), kept in its own SharedPreferences.
 */
public class StorageUtil {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("STORAGE", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Missing keys read as an empty string, never as null.
        return preferences(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Missing keys read as -1, so a stored -1 cannot be told apart from no value.
        return preferences(context).getInt(key, -1);
    }

    public static void setInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static ArrayList<SongsBean> getArrayList(Context context, String key) {
        // A missing key passes null to Gson, which returns null rather than an empty list. The
        // TypeToken keeps the element type, so items come back as SongsBean.
        return new Gson().fromJson(preferences(context).getString(key, null), new TypeToken<ArrayList<SongsBean>>() {
        }.getType());
    }

    public static void setArrayList(Context context, String key, ArrayList<SongsBean> list) {
        preferences(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static void clearCachedAudioPlaylist(Context context) {
        // Clears every key in this file, including the index, the song id and the first-song flag,
        // not only the playlist.
        preferences(context).edit().clear().apply();
    }
}
