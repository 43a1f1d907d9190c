/*
 * Reads and writes int, boolean and string values in the app's default SharedPreferences, one key
 * at a time, with four key names kept as constants. Each call looks up the preferences again from
 * the given context. Saves use commit, which writes to disk before returning.
 */
package com.Telvovan.zabanenglishdarsafar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SPManager {
    public static final String FIRST_INSTALL = "first_install";
    public static final String SPLASH_AD_ACT = "splash_ad_act";
    public static final String SPLASH_AD_SOUND = "splash_ad_sound";
    public static final String RATE_DIALOG = "rate_dialog";

    public SPManager() {

    }

    public void savePreferencesInt(Context context, String key, int value) {
        SharedPreferences mShared = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor mEditor = mShared.edit();
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * A key never saved returns 0. Reading a key that was saved as another type makes
     * SharedPreferences throw ClassCastException.
     */
    public int loadPreferencesInt(Context context, String key) {
        SharedPreferences mShared = PreferenceManager.getDefaultSharedPreferences(context);
        return mShared.getInt(key, 0);
    }

    public void savePreferencesBool(Context context, String key, boolean value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A key never saved returns false.
     */
    public boolean loadPreferencesBool(Context context, String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(key, false);
    }

    public void savePreferencesStr(Context context, String key, String value) {
        SharedPreferences mShared = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor mEditor = mShared.edit();
        mEditor.putString(key, value);
        mEditor.commit();
    }

    /**
     * A missing key yields the empty string rather than null.
     */
    public String loadPreferencesStr(Context context, String key) {
        SharedPreferences mShared = PreferenceManager.getDefaultSharedPreferences(context);
        return mShared.getString(key, "");
    }
}
