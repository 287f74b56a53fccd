/*
 * Stores the login token under one key in a private preferences file, reading it fresh on each
 * call.
 */
package com.jq.android.base.data.cache;

import android.content.Context;
import android.text.TextUtils;

/**
 * The login token the server handed out, kept in the app's preferences.
 */
public class LocalToken {

    private static final String FILE = "LocalToken";

    private static final String KEY = "token";

    public static void saveToken(Context context, String token) {
        // apply writes to disk in the background, yet getToken sees the new value at once.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, token).apply();
    }

    public static String getToken(Context context) {
        // Null when nothing was saved or after clearToken.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
    }

    public static void clearToken(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().remove(KEY).apply();
    }

    public static boolean isTokenAllowed(Context context) {
        // False for both a null and an empty token.
        return !TextUtils.isEmpty(getToken(context));
    }
}
