/*
 * Keeps app-wide string settings in a private SharedPreferences file named ValriNo, separate from
 * the player's STORAGE file. Missing keys read as an empty string, and writes use apply. FCM_token
 * is a key name for use with these methods.
 */
package com.ValriNo.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    public static final String FCM_token = "FCM_token";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ValriNo", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
