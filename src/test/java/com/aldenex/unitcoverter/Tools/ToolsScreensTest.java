/*
 * Robolectric tests of the table, shoe size and stopwatch tool screens. row joins the cells of one
 * table row so a whole row can be checked at once. click walks the view tree and clicks every
 * Button whose text matches exactly, then runs the main looper. The stopwatch test moves the
 * looper's clock forward to trigger timed ticks.
 */
package com.aldenex.unitcoverter.Tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aldenex.unitcoverter.R;
import com.aldenex.unitcoverter.Tools.ShoeSize.Shoe_Size_Activity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sizes.SizePagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /** The cells of a table row joined with " / ". */
    static String row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // No separator goes before the first cell, so a three-cell row reads "a / b / c".
            text.append(i == 0 ? "" : " / ").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** Clicks the button that shows the given text. */
    static void click(View view, String text) {
        // The exact comparison keeps "Reset" from also clicking "Reset Set". Every matching button
        // in the tree is clicked, not only the first one.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
        // The looper runs on every recursive call, so work posted by a click is done before the
        // helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringSizeShowsSeventeenRowsWithTheItalianSize() {
        TableLayout table = start(Ring_Size_Activity.class).findViewById(R.id.tableBoard);
        // 18 rows are one header row plus the 17 sizes, from US 5 to US 13.
        assertEquals(18, table.getChildCount());
        assertEquals("US / UK / IT-NL / CIR(MM) / DIA(MM)", row(table, 0));
        assertEquals("5 / J 1/2 / 9 / 49 / 15.7", row(table, 1));
        assertEquals("13 / Z+1 / 30 / 70 / 22.33", row(table, 17));
    }

    @Test
    public void wireSizeShowsFortyThreeGaugesWithTheirMillimetres() {
        TableLayout table = start(Wire_Size_Activity.class).findViewById(R.id.tableBoard);
        // 44 rows are one header row plus 43 gauges, from 3/0 to 40.
        assertEquals(44, table.getChildCount());
        assertEquals("3/0 / 0.41 / 10.4 / 168 / 85.0", row(table, 1));
        assertEquals("40 / 0.0031 / 0.0787 / 0.010 / 0.005", row(table, 43));
    }

    @Test
    public void shoeSizeShowsFourTabsEachWithItsChart() {
        Shoe_Size_Activity screen = start(Shoe_Size_Activity.class);
        // Pending main-thread work runs before the tabs and page views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        SizePagerAdapter pages = (SizePagerAdapter) ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter();
        String[] titles = {"Women", "Men", "Children", "Unisex"};
        String[] firstRows = {"4.5 / 35 / 2.5 / 21.3 / 8.375", "6.5 / 39 / 6 / 24.1 / 9.5",
                "5 / 21 / 4 / 12.7 / 5", "M3 / W5 / 35 / 3 / 22 / 8.66"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Each page's view is read through the adapter's fragments list, so these checks need
            // every page's view to exist after setup.
            TableLayout table = pages.fragments.get(i).getView().findViewById(R.id.table_board);
            assertEquals("US / EURO / UK / CM / INCH", row(table, 0));
            assertEquals(firstRows[i], row(table, 1));
        }
    }

    @Test
    public void stopwatchRunsPausesAndResets() {
        Stop_Watch_Activity screen = start(Stop_Watch_Activity.class);
        View root = screen.findViewById(android.R.id.content);
        TextView time = screen.findViewById(R.id.time_text);
        TextView sets = screen.findViewById(R.id.set);
        Button play = screen.findViewById(R.id.play_pause);

        click(root, "Play");
        assertEquals("Pause", play.getText().toString());
        assertEquals("Sets:1", sets.getText().toString());
        // The first Play starts set 1 and shows zero time until the first tick.
        assertEquals("0:00.0", time.getText().toString());
        // a tick every 100 ms, the first 100 ms after Play
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("0:03.0", time.getText().toString());
        // Running 4250 ms more brings the total to 7250 ms. Ticks at each 100 ms up to 7200 give
        // 72 ticks, which is shown as 0:07.2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4250));

        click(root, "Pause");
        assertEquals("Play", play.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // While paused the display holds at 7.2 seconds, even after five more seconds.
        assertEquals("0:07.2", time.getText().toString());
        click(root, "Play");
        assertEquals("0:07.2", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A new Play continues from 7.2 and does not restart, so one tick 100 ms later shows
        // 0:07.3.
        assertEquals("0:07.3", time.getText().toString());
        click(root, "Pause");

        click(root, "Reset");
        assertEquals("0:00.0", time.getText().toString());
        // Reset clears only the time; the set count needs its own button.
        click(root, "Reset Set");
        assertEquals("Sets:0", sets.getText().toString());
    }
}
