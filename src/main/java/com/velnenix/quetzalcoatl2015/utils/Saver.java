/*
 * Keeps progress in SharedPreferences by copying between preference keys and the static fields of
 * Constants. setSharedPreferences must run before any load or save, and a missing key loads as 0.
 */
package com.velnenix.quetzalcoatl2015.utils;

import android.content.SharedPreferences;

import com.velnenix.quetzalcoatl2015.vo.Constants;

public class Saver {
    public static final String PREF_NAME = "quetzalcoatl2015";
    private static SharedPreferences preferences;

    public static void setSharedPreferences(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    public static void loadCurrentLevel() {
        Constants.CURRENT_LEVEL = preferences.getInt("CURRENT_LEVEL", 0);
    }

    public static void loadTotalKeys() {
        Constants.TOTAL_KEYS = preferences.getInt("TOTAL_KEYS", 0);
    }

    public static void saveTotalKeys() {
        preferences.edit().putInt("TOTAL_KEYS", Constants.TOTAL_KEYS).apply();
    }
}
