/*
 * Carries out one of two splash-screen steps chosen by kind. Kind 0 reveals the card view and
 * hides the progress bar; any other kind leaves the splash screen, going to MainActivity when the
 * stored "isfirsttime" flag is true, and otherwise resetting the language to English and opening
 * LanguageActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.aldenex.unitcoverter.Language.LanguageActivity;
import com.aldenex.unitcoverter.MainActivity;
import com.aldenex.unitcoverter.Splash_Activity;

import java.util.Locale;

import prefs.PreferenceStore;

/** Next step of the splash screen, chosen by its kind. */
public final class SplashStep {

    public final Splash_Activity activity;
    public final int kind;

    public SplashStep(Splash_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void navigateNext() {
        switch (kind) {
            case 0:
                activity.binding.cardView.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setVisibility(View.GONE);
                break;
            default:
                // A missing key reads as false, so an install with no saved flag takes the
                // language path; this method never writes the flag.
                if (PreferenceStore.appContext.getSharedPreferences(
                                "appname_prefs", Context.MODE_PRIVATE)
                        .getBoolean("isfirsttime", false)) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Finishing removes the splash screen from the back stack, so Back does not
                    // return to it.
                    activity.finish();
                } else {
                    // Stores the language and sets it both as the default locale and in the base
                    // context's resource configuration before LanguageActivity starts.
                    PreferenceStore.storeLanguage("en");
                    Locale newLocale = new Locale("en");
                    Locale.setDefault(newLocale);
                    Configuration config = new Configuration();
                    config.locale = newLocale;
                    activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
                    activity.startActivity(new Intent(activity, LanguageActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
