/*
 * Wraps a single private SharedPreferences file in static getters and setters. init must run with
 * a non-null activity before any value is kept; until then every put is dropped and every get
 * returns its default. Once preferences is set it is never replaced, so later init calls do
 * nothing.
 */
package garrimex.faq.web;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class Prefs {

    public static SharedPreferences preferences;

    public Prefs() {
    }

    public static void init(Activity context) {
        if (context != null && preferences == null) {
            preferences = context.getSharedPreferences("com_ab_shared_preferences", android.content.Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key) {
        if (preferences != null) {
            return preferences.getString(key, "");
        }
        return "";
    }

    /**
     * Returns "0" for a missing key once initialised, but "" when init has not run.
     */
    public static String getStringOrZero(String key){
        if (preferences != null){
            return preferences.getString(key, "0");
        }
        return "";
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // apply updates memory at once and writes to disk asynchronously, so a read right
            // after sees the new value.
            editor.apply();
        }
    }

    public static void putBoolean(String key, boolean value){
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public static boolean getBoolean(String key){
        if (preferences != null) {
            return preferences.getBoolean(key, false);
        }
        return false;
    }

    public static long getLong(String key){
        if (preferences != null){
            return  preferences.getLong(key, 0l);
        }
        return 0l;
    }

    public static void putLong(String key, Long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    public static int getInt(String key){
        if (preferences != null){
            return preferences.getInt(key, 0);
        }
        return 0;
    }

    public static void putInt(String key, int value){
        if (preferences != null){
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public static void addToStringSet(String value, String key) {
        if (preferences != null){
            // The stored set is copied before adding, since the set getStringSet returns must not
            // be modified. Adding a value already present leaves the set unchanged but still
            // writes it.
            Set<String> stringSet = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
            stringSet.add(value);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putStringSet(key, stringSet);
            editor.apply();
        }
    }

    /**
     * Always returns a new mutable copy; it is empty when not initialised or when the key is
     * absent.
     */
    public static Set<String> getStringSet(String key) {
        Set<String> stringSet = new HashSet<>();
        if(preferences != null)
            stringSet = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));

        return stringSet;

    }
}
