/*
 * Reads and writes three on/off user settings (sound, vibration and auto-on) in the app's default
 * SharedPreferences. Each setter stores one boolean under its key constant. Each getter reads that
 * boolean back and falls back to true when the key was never written, so all three settings start
 * enabled.
 */
package com.torreza.forme.goodappsplay.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Utils {
    /**
     * The key strings are public so other code reading the same preferences uses identical names;
     * renaming one loses values already stored.
     */
    public static final String KEY_ENABLE_SOUND = "key_enable_sound";
    public static final String KEY_ENABLE_VIBRATION = "key_enable_vibration";
    public static final String KEY_ENABLE_AUTO_ON = "key_enable_auto_on";

    public static void setEnableSound(Context context, boolean isEnableSound) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_ENABLE_SOUND, isEnableSound);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called right after already sees the new value.
        editor.apply();
    }

    public static boolean getEnableSound(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default true means sound stays on until the user turns it off.
        return sharedPref.getBoolean(KEY_ENABLE_SOUND, true);
    }

    public static void setEnableVibration(Context context, boolean isEnableVibration) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_ENABLE_VIBRATION, isEnableVibration);
        editor.apply();
    }

    public static boolean getEnableVibration(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(KEY_ENABLE_VIBRATION, true);
    }

    /**
     * Stores the auto-on flag under KEY_ENABLE_AUTO_ON.
     */
    public static void setEnableAutoOn(Context context, boolean isEnableAutoOn) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_ENABLE_AUTO_ON, isEnableAutoOn);
        editor.apply();
    }

    public static boolean getEnableAutoOn(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(KEY_ENABLE_AUTO_ON, true);
    }
}
