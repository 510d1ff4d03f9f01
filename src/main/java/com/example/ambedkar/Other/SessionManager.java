package com.example.ambedkar.Other;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the home screen's tap count, which PrivacyPolicy reads to decide on its interstitial.
 */
public class SessionManager {
    private static final String KEY_COUNT = "count";
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public int getCount() {
        return preferences.getInt(KEY_COUNT, 0);
    }

    public void setCount(int count) {
        preferences.edit().putInt(KEY_COUNT, count).apply();
    }
}
