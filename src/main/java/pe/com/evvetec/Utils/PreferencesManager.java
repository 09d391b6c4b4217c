/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance with typed set
 * and get overloads. getInstance(Context) builds the instance on its first call; later calls
 * return that instance and ignore the context passed in. The no-argument getInstance throws until
 * that first call has happened. Each write uses apply, and each read and write is logged when
 * Utils.isDebug() is true. The terms helpers store an accepted flag and a version number, but
 * needsToAcceptTerms checks only the flag.
 */
package pe.com.evvetec.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Administra el almacenamiento persistente en SharedPreferences (patrón Singleton)
 */
public class PreferencesManager {

    private static final String TAG = "pe.com.evvetec.Utils.PreferencesManager";
    private static PreferencesManager sInstance;
    /**
     * Static, so every instance shares it, and each constructor call overwrites it.
     */
    private static SharedPreferences sharedPreferences;

    public static final String PREF_TERMS_ACCEPTED = "terms_accepted";
    public static final String PREF_TERMS_VERSION = "terms_version";
    /**
     * acceptTerms writes this alongside the flag, but nothing in this class compares it, so
     * raising it does not by itself ask users to accept again.
     */
    private static final int CURRENT_TERMS_VERSION = 1;

    public static final String PREF_LAST_REGISTRATION_TIME = "last_registration_time";
    public static final String PREF_LAST_REGISTRATION_DOCUMENT = "last_registration_document";

    //Valores
    public static final String RSTR_PREF_APP_NAME = "appName";
    public static final String RSTR_PREF_APP_DESCRIPTION = "appDescription";
    public static final String RSTR_PREF_RESPONSE_COUNTRIES = "responseCountries";
    public static final String RSTR_PREF_RESPONSE_DOCUMENT_TYPES = "responseDocumentTypes";
    public static final String RSTR_PREF_LOGO_URL = "logoUrl";
    public static final String RSTR_PREF_LOGO_HORIZONTAL = "logoHorizontalUrl";
    public static final String RSTR_PREF_AUTH_USERNAME = "authUsername";
    public static final String RSTR_PREF_AUTH_PASSWORD = "authPassword";
    public static final String RSTR_PREF_AUTH_TOKEN = "authToken";
    public static final String RSTR_PREF_IS_LOGGED = "isLogged";

    public PreferencesManager(Context context) {
        // The file name is TAG, so changing TAG points the app at a different and initially empty
        // store.
        sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManager getInstance(Context context) {
        if (sInstance == null) {
            // Only the first context reaches getSharedPreferences; contexts passed on later calls
            // are never used.
            sInstance = new PreferencesManager(context);
        }
        return sInstance;
    }

    public static synchronized PreferencesManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("PreferencesManager is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    public void set(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
        // Logging runs after apply has queued the write, and only when Utils.isDebug() returns
        // true.
        if(Utils.isDebug()) {
            Log.d(TAG, "set: " + key + " - " + value);
        }
    }

    public void set(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
        if(Utils.isDebug()) {
            Log.d(TAG, "set: " + key + " - " + value);
        }
    }

    public void set(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
        if(Utils.isDebug()) {
            Log.d(TAG, "set: " + key + " - " + value);
        }
    }

    public String get(String key) {
        // Returns null when the key is absent.
        String value = sharedPreferences.getString(key, null);
        if(Utils.isDebug()) {
            Log.d(TAG, "get: " + key + " - " + value);
        }
        return value;
    }

    public String get(String key, String defValue) {
        String value = sharedPreferences.getString(key, defValue);
        if(Utils.isDebug()) {
            Log.d(TAG, "get: " + key + " - " + value);
        }
        return value;
    }

    public int get(String key, int defValue) {
        // getInt throws ClassCastException if the key holds a value of another type, such as a
        // string written by set(String, String).
        int value = sharedPreferences.getInt(key, defValue);
        if(Utils.isDebug()) {
            Log.d(TAG, "get: " + key + " - " + value);
        }
        return value;
    }

    public boolean get(String key, boolean defValue) {
        boolean value = sharedPreferences.getBoolean(key, defValue);
        if(Utils.isDebug()) {
            Log.d(TAG, "get: " + key + " - " + value);
        }
        return value;
    }

    public void remove(String key) {
        // Putting null through the editor removes the key, so a later get(key, default) returns
        // the default.
        sharedPreferences.edit().putString(key, null).apply();
        if(Utils.isDebug()) {
            Log.d(TAG, "remove: " + key);
        }
    }

    public void clear() {
        // Drops every key in this file, including the terms flag, so needsToAcceptTerms returns
        // true afterwards.
        sharedPreferences.edit().clear().apply();
        if(Utils.isDebug()) {
            Log.d(TAG, "clear");
        }
    }

    public boolean needsToAcceptTerms() {
        // A missing flag reads as false, so a fresh store returns true, and after acceptTerms it
        // returns false.
        return !get(PREF_TERMS_ACCEPTED, false);
    }

    public void acceptTerms() {
        set(PREF_TERMS_ACCEPTED, true);
        set(PREF_TERMS_VERSION, CURRENT_TERMS_VERSION);
    }

}
