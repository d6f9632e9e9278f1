/*
 * Walks the app's start path once and prints each step; the test has no assertions of its own. The
 * intent the launcher starts decides the branch: either the language screen is tapped through to
 * the main menu, or the main menu is built directly. The menu's tabs are printed next, then the
 * ten category headers with their tiles on the first tab, then the tiles of every later tab.
 */
package com.aldenex.unitcoverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageItem;

import com.aldenex.unitcoverter.Language.LanguageActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program in its host (README: mvn -B -q test -Dtest=StartApp): Robolectric runs the
 * launcher activity the manifest names, taps Start, on this first run picks English on the language
 * screen, and prints each screen it passes and what the menu shows: title, tabs and every tab's tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Creates the lifecycle initializer content provider first, so ProcessLifecycleOwner is
        // set up before any activity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Activity splash = StartTest.tapStart();
        System.out.println("Launcher: " + splash.getClass().getSimpleName() + " \"" + StartTest.title(splash) + "\", tapped Start");
        // The intent the splash started after Start was tapped; its component class name picks
        // which activity to build next.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity screen = StartTest.build(intent, intent.getComponent().getClassName().equals(LanguageActivity.class.getName())
                ? LanguageActivity.class : MainActivity.class);
        if (screen instanceof LanguageActivity) {
            RecyclerView list = screen.findViewById(R.id.recyclerview_language);
            StringBuilder languages = new StringBuilder();
            for (LanguageItem item : ((LanguageActivity) screen).languages) {
                languages.append(languages.length() == 0 ? "" : ", ").append(item.name);
            }
            System.out.println("First run: LanguageActivity \"" + StartTest.title(screen) + "\": " + languages
                    + "; tapped English and the check action");
            // Position 0 is the entry printed as English.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The check action, clicked through Robolectric's menu shadow by its menu_more id.
            shadowOf(screen).clickMenuItem(R.id.menu_more);
            screen = StartTest.next(screen, MainActivity.class);
        }
        MainActivity main = (MainActivity) screen;

        System.out.println("Screen: MainActivity \"" + StartTest.title(main) + "\"");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + names + "  (search field: \"" + ((TextView) main.findViewById(R.id.search_field)).getHint() + "\")");
        System.out.println("[" + tabs.getTabAt(0).getText() + "]");
        // Header and grid ids of the first tab's ten categories, paired so that each header's
        // first child, its title, prints beside its grid's tiles.
        int[][] categories = {{R.id.category1Header, R.id.category1Grid}, {R.id.category2Header, R.id.category2Grid},
                {R.id.category3Header, R.id.category3Grid}, {R.id.category4Header, R.id.category4Grid},
                {R.id.category5Header, R.id.category5Grid}, {R.id.category6Header, R.id.category6Grid},
                {R.id.category7Header, R.id.category7Grid}, {R.id.category8Header, R.id.category8Grid},
                {R.id.category9Header, R.id.category9Grid}, {R.id.category10Header, R.id.category10Grid}};
        for (int[] category : categories) {
            ViewGroup header = main.findViewById(category[0]);
            System.out.println("  " + ((TextView) header.getChildAt(0)).getText() + ": "
                    + String.join(", ", StartTest.tiles((GridView) main.findViewById(category[1]))));
        }
        // Starts at 1 because tab 0 was printed through the category grids above.
        for (int i = 1; i < tabs.getTabCount(); i++) {
            System.out.println("[" + tabs.getTabAt(i).getText() + "] " + String.join(", ", StartTest.tab(main, i)));
        }
    }
}
