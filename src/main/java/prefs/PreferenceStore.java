package prefs;

import android.content.Context;

/**
 * The app's settings file "appname_prefs". Building one sets the context every static member uses.
 */
public final class PreferenceStore {
    public static Context appContext;

    public PreferenceStore(Context context) {
        appContext = context;
    }

    /** Stores the chosen language code under "lang". */
    public static void storeLanguage(String code) {
        // appContext is null until a PreferenceStore has been built, so this must not run first.
        // apply() writes in the background.
        appContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit().putString("lang", code).apply();
    }
}
