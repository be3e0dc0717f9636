/*
 * Thin wrapper over one private SharedPreferences file named cmovie_prefs. It stores and reads
 * strings and booleans by key, and each write is committed on its own.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    private SharedPreferences prefs;

    public PrefsManager(Context context) {
        // MODE_PRIVATE: only this app can read the file.
        this.prefs = context.getSharedPreferences("cmovie_prefs", Context.MODE_PRIVATE);
    }

    // save
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning; its boolean result is not checked.
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    // load
    public String getString(String key, String defValue) {
        // Returns defValue when the key has never been written.
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
