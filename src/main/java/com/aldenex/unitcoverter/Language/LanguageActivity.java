/*
 * Lets the user pick the app's display language from a fixed list of twenty entries shown in a
 * RecyclerView, then applies and saves the choice. onCreate sets up edge-to-edge system bars and
 * inflates the layout. It checks that the list and the native banner view exist, builds the
 * LanguageItem list and hands it to a LanguageListAdapter whose selectedCode comes from the "lang"
 * key in the "appname_prefs" preferences. The action-bar item R.id.menu_more commits
 * selectedLanguage: it stores the code and position, switches the locale according to the platform
 * level, and restarts MainActivity in a new task, while the up arrow simply goes back.
 */
package com.aldenex.unitcoverter.Language;

import insets.InsetsListener;

import app.language.LanguageListAdapter;
import app.language.LanguageItem;

import android.app.LocaleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.AdHolder;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.MainActivity;
import com.aldenex.unitcoverter.R;

import java.util.ArrayList;
import java.util.Locale;

import callbacks.CallbackHolder;

import prefs.PreferenceStore;

public class LanguageActivity extends AppCompatActivity {

    /**
     * Wraps the native banner view found in the inflated layout; onCreate assigns it only after
     * that view is known to exist.
     */
    public AdHolder adBanner;
    public RecyclerView recyclerView;
    public ArrayList<LanguageItem> languages;
    public LanguageListAdapter languageAdapter;
    /**
     * Language applied when the menu action is chosen; onCreate sets it to the first list entry,
     * English.
     */
    public LanguageItem selectedLanguage;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Position written to the "selected_language" preference when the choice is committed.
     */
    public int selectedPosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draw edge to edge, picking light or dark system bars from the current theme: the calls
        // androidx.activity's EdgeToEdge.enable makes (the build's activity 1.1 has no EdgeToEdge).
        View decorView = getWindow().getDecorView();
        // Night mode is read from the resources' uiMode bits, so the bar style follows the current
        // theme.
        boolean dark = (decorView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        int barFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Light status-bar icons need API 23 and light navigation-bar icons need API 26; in night
        // mode neither flag is set, so the icons stay light on the dark bars.
        if (!dark && Build.VERSION.SDK_INT >= 23) {
            barFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!dark && Build.VERSION.SDK_INT >= 26) {
            barFlags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(barFlags);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The navigation bar gets an ARGB scrim, half-transparent dark in night mode and mostly
        // opaque white otherwise, since the content is laid out behind it.
        getWindow().setNavigationBarColor(dark ? 0x801b1b1b : 0xe6ffffff);
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up the window may extend into a short-edge display cutout, matching
            // the full-screen layout flags above.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Inflated without a parent so that the root can be handed to setContentView unchanged.
        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Names the view reported if the checks fail: the list first, then the banner once the
        // list has been found.
        int missingId = R.id.recyclerview_language;
        if (root.findViewById(R.id.recyclerview_language) != null) {
            // The cast assumes the layout's root is a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) root;
            NativeBannerMedium banner = root.findViewById(R.id.native_ad_view);
            if (banner != null) {
                AdHolder holder = new AdHolder();
                holder.value = banner;
                adBanner = holder;
                setContentView(layout);
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // InsetsListener applies the system-bar insets to the view with id main, which is
                // needed because the content now draws under the bars.
                ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.main), new InsetsListener(9));
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(R.string.language);
                new PreferenceStore(this);
                recyclerView = this.findViewById(R.id.recyclerview_language);

                // The order of the list fixes each row's position; English is first and is the
                // only entry built with true as its last argument.
                languages = new ArrayList<>();
                languages.add(new LanguageItem(this.getString(R.string.language_en), R.drawable.flag1, "en", true));
                languages.add(new LanguageItem(this.getString(R.string.language_ar), R.drawable.flag_arabic, "ar", false));
                languages.add(new LanguageItem(this.getString(R.string.language_ur), R.drawable.flag_urdu, "ur", false));
                languages.add(new LanguageItem(this.getString(R.string.language_pt), R.drawable.flag_portuguese, "pt", false));
                languages.add(new LanguageItem(this.getString(R.string.language_bangla), R.drawable.bd, "bn", false));
                languages.add(new LanguageItem(this.getString(R.string.language_hi), R.drawable.in, "hi", false));
                languages.add(new LanguageItem(this.getString(R.string.language_zh), R.drawable.cn, "zh", false));
                languages.add(new LanguageItem(this.getString(R.string.language_ja), R.drawable.jp, "ja", false));
                languages.add(new LanguageItem(this.getString(R.string.language_fr), R.drawable.french, "fr", false));
                languages.add(new LanguageItem(this.getString(R.string.language_ru), R.drawable.flag_russian, "ru", false));
                languages.add(new LanguageItem(this.getString(R.string.language_tr), R.drawable.flag_turkish, "tr", false));
                languages.add(new LanguageItem(this.getString(R.string.language_es), R.drawable.flag_spanish, "es", false));
                languages.add(new LanguageItem(this.getString(R.string.language_de), R.drawable.home_image, "de", false));
                languages.add(new LanguageItem(this.getString(R.string.language_el), R.drawable.flag_greek, "el", false));
                languages.add(new LanguageItem(this.getString(R.string.language_ko), R.drawable.flag_korean, "ko", false));
                languages.add(new LanguageItem(this.getString(R.string.language_italian), R.drawable.flagtalian, "it", false));
                languages.add(new LanguageItem(this.getString(R.string.language_te), R.drawable.in, "te", false));
                languages.add(new LanguageItem(this.getString(R.string.language_th), R.drawable.flag_thai, "th", false));
                languages.add(new LanguageItem(this.getString(R.string.language_indonesian), R.drawable.flag_indonesia, "in", false));
                // "b+fil" is the resource-qualifier form of a BCP 47 tag. It is passed unchanged
                // to LocaleList.forLanguageTags when chosen.
                languages.add(new LanguageItem(this.getString(R.string.language_filipino), R.drawable.philinpines, "b+fil", false));
                // Default target for the menu action until selectedLanguage is reassigned.
                selectedLanguage = languages.get(0);

                // The holder receives this activity and becomes the adapter's host, giving the
                // adapter a reference back here.
                CallbackHolder listener = new CallbackHolder(this);
                LanguageListAdapter adapter = new LanguageListAdapter();
                adapter.selectionLocked = false;
                adapter.selectedCode = "en";
                adapter.items = languages;
                new PreferenceStore(this);
                PreferenceStore.appContext.getSharedPreferences("appname_prefs", MODE_PRIVATE).getInt("selected_language", 0);
                // Overrides the "en" set above. When no language has been saved, selectedCode
                // becomes the empty string.
                adapter.selectedCode = PreferenceStore.appContext.getSharedPreferences("appname_prefs", MODE_PRIVATE).getString("lang", "");
                adapter.host = listener;
                languageAdapter = adapter;
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(languageAdapter);
                adBanner.value.a(this);
                return;
            }
            missingId = R.id.native_ad_view;
        }
        // Reached when either required view is absent; the message names that view's resource, for
        // example the banner's id when only the banner is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar_menu, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // R.id.menu_more, from actionbar_menu, confirms the selection; every step below runs in
        // order and ends with this screen finishing.
        if (item.getItemId() == R.id.menu_more) {
            SharedPreferences sharedPreferences =
                    PreferenceStore.appContext.getSharedPreferences("appname_prefs",MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // The position, and then the code through PreferenceStore.storeLanguage, are saved
            // before the locale switch and the restart below.
            editor.putInt("selected_language", selectedPosition);
            editor.apply();
            Log.d("TAG", "onClick: ".concat(selectedLanguage.code));
            LanguageItem language = selectedLanguage;
            PreferenceStore.storeLanguage(language.code);

            // Apply the chosen locale to the whole app
            // From API 33 the platform LocaleManager stores and applies the per-app locale itself.
            // Below that (the build's appcompat 1.2 has no setApplicationLocales), the default
            // locale and the app's resources take it.
            if (Build.VERSION.SDK_INT >= 33) {
                // LocaleList.forLanguageTags takes a comma-separated list of tags; a single code
                // such as "fr" yields a list with one locale.
                getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(language.code));
            } else {
                // Below API 33 the tag goes through Locale.forLanguageTag and replaces the default
                // locale, and the change is written to the application context's resources rather
                // than only to this activity's.
                Locale locale = Locale.forLanguageTag(language.code);
                Locale.setDefault(locale);
                // Copying the current configuration keeps every other field, such as orientation
                // and density, and changes only the locale.
                Configuration config = new Configuration(getResources().getConfiguration());
                config.locale = locale;
                getApplicationContext().getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            }
            Log.e("TAG", "setLocale: $langcode");
            recreate();

            // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so MainActivity
            // starts as the root of a fresh task and no earlier screen remains.
            Intent refresh = new Intent(this, MainActivity.class);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(refresh);
            SharedPreferences sharedPreferences2 =
                    PreferenceStore.appContext.getSharedPreferences("appname_prefs",MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();

            // The "isfirsttime" flag is set to true in the same preferences file after the restart
            // has been requested.
            editor2.putBoolean("isfirsttime", true);
            editor2.apply();
            finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
            // button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
