package com.aldenex.unitcoverter.Conversions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

/**
 * Error paths of the same screens (one row each): a lone "-" or ".", an emptied field and 0 blank
 * the result instead of ending the screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ConversionScreensSecondHalfInputTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        Collection<Object[]> rows = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (Object[] row : ConversionScreensSecondHalfTest.screens()) {
            if (seen.add(row[0])) {
                rows.add(row);
            }
        }
        return rows;
    }

    private final Class<? extends Activity> screen;
    private final int from;
    private final int to;
    private final String typed;
    private final int[] ids;

    public ConversionScreensSecondHalfInputTest(Class<? extends Activity> screen, int from, int to, String typed, String shown, int[] ids) {
        this.screen = screen;
        this.from = from;
        this.to = to;
        this.typed = typed;
        this.ids = ids;
    }

    @Test
    public void unreadableEmptyOrZeroInputBlanksTheResult() {
        Activity activity = ConversionScreensSecondHalfTest.start(screen, ids, from, to);
        for (String text : new String[] {"-", ".", "", "0"}) {
            ConversionScreensSecondHalfTest.type(activity, ids, typed);
            assertEquals("input \"" + text + "\"", "", ConversionScreensSecondHalfTest.type(activity, ids, text));
        }
    }
}
