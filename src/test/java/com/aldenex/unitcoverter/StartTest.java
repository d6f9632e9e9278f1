/*
 * Robolectric tests that drive the app from the manifest's launch intent through the splash screen
 * and the language list to the tabbed menu. They check the saved preferences, the app locale and
 * the restart flags, then the tiles each tab shows, search filtering, routing to tool screens, the
 * back dialog and how the ad manager tracks activities. Each step follows the shell's queue of
 * started intents: next takes the intent an activity last started, and build checks its target
 * class, creates the screen and runs posted main-thread work. The menu tests rely on tiles reading
 * the adapter's visibleItems list, which holds the filtered tiles rather than every tile.
 */
package com.aldenex.unitcoverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.unitcoverter.Conversions.Weight_Conversion_Activity;
import com.aldenex.unitcoverter.Finance.Discount_Activity;
import com.aldenex.unitcoverter.Language.LanguageActivity;
import com.aldenex.unitcoverter.Math.Factorial_Activity;
import com.aldenex.unitcoverter.Tools.BMI_Activity;
import com.google.android.material.tabs.TabLayout;

import converter.menu.CategoryAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CodeTextPair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app as it starts: launcher, language choice on the first run, the tabbed menu, search and routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** As on a phone, the manifest's lifecycle provider starts with the app (Robolectric starts no provider itself). */
    @Before
    public void startProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /**
     * Each test starts with empty preferences, so tapStart leads to the language list here;
     * clicking the first row selects English and the toolbar item confirms the choice.
     */
    @Test
    public void firstStartChoosesEnglishAndShowsTheMenu() {
        Activity language = next(tapStart(), LanguageActivity.class);
        assertEquals("Language", title(language));
        RecyclerView list = language.findViewById(R.id.recyclerview_language);
        // The row holder exists only because build already created and laid out the list; before
        // layout this call returns null.
        View english = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("English", ((TextView) english.findViewById(R.id.tvdatacedeh)).getText().toString());
        english.performClick();
        shadowOf(language).clickMenuItem(R.id.menu_more);

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        // The defaults of -1, an empty string and false make a missing key fail these checks
        // instead of passing them.
        assertEquals(0, prefs.getInt("selected_language", -1));
        assertEquals("en", prefs.getString("lang", ""));
        assertTrue(prefs.getBoolean("isfirsttime", false));
        assertEquals("en", language.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        // The confirmed choice restarts the app, and the exact flag comparison rejects any extra
        // flag on that intent.
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        MainActivity main = (MainActivity) build(restart, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        // The tab order is fixed: tab(main, 1) in the other tests means Tools, 2 means Math and 3
        // means Finance.
        assertEquals(Arrays.asList("Units", "Tools", "Math", "Finance"), names);
    }

    /**
     * The Units tab lists its tiles in a category grid, while the Tools, Math and Finance tabs
     * share R.id.grid_view, which tab() reads after selecting each of them.
     */
    @Test
    public void menuTabsShowTheirGrids() {
        MainActivity main = menu();
        assertEquals(Arrays.asList("Length", "Area", "Volume", "Weight", "Exam", "Beverage", "Thickness", "Stationary"),
                tiles(main.findViewById(R.id.category1Grid)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.category10Grid).getVisibility());
        assertEquals(15, tab(main, 1).size());
        assertTrue(tab(main, 1).contains("BMI"));
        assertEquals(20, tab(main, 2).size());
        assertTrue(tab(main, 2).contains("Factorial"));
        assertEquals(16, tab(main, 3).size());
        assertTrue(tab(main, 3).contains("Discount"));
    }

    /**
     * The search is applied as soon as the field's text changes, with no submit step.
     */
    @Test
    public void searchShowsOnlyMatchingTiles() {
        MainActivity main = menu();
        EditText search = main.findViewById(R.id.search_field);
        search.setText("len");
        List<String> shown = new ArrayList<>();
        int[] grids = {R.id.category1Grid, R.id.category2Grid, R.id.category3Grid, R.id.category4Grid, R.id.category5Grid,
                R.id.category6Grid, R.id.category7Grid, R.id.category8Grid, R.id.category9Grid, R.id.category10Grid};
        // Hidden grids are skipped, so "len" must leave exactly one tile visible across all ten
        // grids.
        for (int id : grids) {
            if (main.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.addAll(tiles(main.findViewById(id)));
            }
        }
        assertEquals(Arrays.asList("Length"), shown);
        search.setText("qqq");
        assertEquals("No matching results found!", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared here so that the later count of zero proves clearing the
        // field shows no toast.
        ShadowToast.reset();
        assertEquals(View.GONE, main.findViewById(R.id.searchResultsGrid).getVisibility());
        search.setText("");
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchResultsGrid).getVisibility());

        // a tab selected while the field holds text shows only the tiles that match it
        search.setText("ti");
        // The "ti" filter keeps Fraction, Permutation and Quadratic but not Factorial, which has
        // no "ti" in it.
        assertEquals(Arrays.asList("Decimal to Fraction", "Permutation & Combination", "Quadratic Equation"), tab(main, 2));
    }

    @Test
    public void tappingATileOpensItsScreen() {
        MainActivity main = menu();
        // Weight sits on the Units tab, which is the tab shown at start, so it is opened from its
        // category grid. The other three tiles are opened from grid_view after their tab is
        // selected.
        assertEquals("Weight", title(open(main, R.id.category1Grid, "Weight", Weight_Conversion_Activity.class)));
        // The list tab() returns is not used; the call only switches the tab.
        tab(main, 3);
        assertEquals("Discount", title(open(main, R.id.grid_view, "Discount", Discount_Activity.class)));
        tab(main, 1);
        assertEquals("BMI", title(open(main, R.id.grid_view, "BMI", BMI_Activity.class)));
        tab(main, 2);
        assertEquals("Factorial", title(open(main, R.id.grid_view, "Factorial", Factorial_Activity.class)));
    }

    @Test
    public void backOnTheMenuAsksBeforeLeaving() {
        MainActivity main = menu();
        // Back does not close the menu at once: the activity stays open until the dialog's
        // positive button is clicked and the looper has run.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(!main.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /**
     * menu() saves the language choice, and the preferences last for the whole test, so the second
     * launch skips the language list; next fails unless MainActivity is started.
     */
    @Test
    public void secondStartGoesStraightToTheMenu() {
        menu();
        next(tapStart(), MainActivity.class);
    }

    @Test
    public void theAdManagerForgetsOnlyTheDestroyedSplash() {
        // The manager is created before the splash so that it sees the splash's whole lifecycle.
        // Its splashActivity and currentActivity fields are read directly.
        AppOpenManager ads = new AppOpenManager((UnitConverterApp) RuntimeEnvironment.getApplication());
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        assertSame(splash.get(), ads.splashActivity);
        splash.get().findViewById(R.id.btn_start).performClick();
        Activity language = next(splash.get(), LanguageActivity.class);
        // The splash is destroyed only after the language screen is up, so currentActivity must
        // stay on the language screen while splashActivity alone is cleared.
        splash.pause().stop().destroy();
        assertSame(language, ads.currentActivity);
        assertNull(ads.splashActivity);
    }

    /** Starts the launcher activity the manifest names and taps its start button. */
    static Activity tapStart() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, and build checks that it
        // names Splash_Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = build(launch, Splash_Activity.class);
        splash.findViewById(R.id.btn_start).performClick();
        return splash;
    }

    /** The menu after a first run with English chosen. */
    static MainActivity menu() {
        Activity language = next(tapStart(), LanguageActivity.class);
        // No row is tapped here; only the toolbar item is clicked before reading the restart
        // intent.
        shadowOf(language).clickMenuItem(R.id.menu_more);
        return (MainActivity) next(language, MainActivity.class);
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each started screen
     * can be taken only once; build then fails on a null intent if nothing was started.
     */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        return build(shadowOf(from).getNextStartedActivity(), expected);
    }

    static Activity build(Intent intent, Class<? extends Activity> expected) {
        // The intent's target is checked before the activity is built, so a wrong route fails here
        // rather than later in a view lookup.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Running the main looper here executes work the screen posted during setup, such as list
        // layout and tab selection, before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String title(Activity activity) {
        // The cast and the action bar lookup require every checked screen to be an
        // AppCompatActivity with a support action bar.
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    /** Selects a tab of the menu and returns the tiles its grid shows. */
    static List<String> tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        return tiles(main.findViewById(R.id.grid_view));
    }

    static List<String> tiles(GridView grid) {
        List<String> texts = new ArrayList<>();
        // visibleItems holds only the tiles that pass the current search, so every count and list
        // in these tests is the filtered view.
        for (Object item : ((CategoryAdapter) grid.getAdapter()).visibleItems) {
            texts.add(((CodeTextPair) item).text);
        }
        return texts;
    }

    /** Taps the tile with that text in a grid of the menu and starts the screen it asks for. */
    static Activity open(MainActivity main, int gridId, String text, Class<? extends Activity> expected) {
        GridView grid = main.findViewById(gridId);
        // indexOf gives -1 when the text is missing. The click goes to the row view the adapter
        // builds, so only a click listener on that view is reached, not the grid's item listener.
        grid.getAdapter().getView(tiles(grid).indexOf(text), null, grid).performClick();
        return next(main, expected);
    }
}
