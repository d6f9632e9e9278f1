/*
 * Checks the Roman numeral screen's title, one conversion and its range toast, all through
 * MathScreen.calculate.
 */
package com.aldenex.unitcoverter.Math;

import static com.aldenex.unitcoverter.Math.MathScreen.calculate;
import static com.aldenex.unitcoverter.Math.MathScreen.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.aldenex.unitcoverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Roman Numerals, the math screen that had no class. */
@RunWith(RobolectricTestRunner.class)
public class RomanNumeralsTest {

    @Test
    public void romanNumeralOf1994() {
        Activity screen = calculate(Roman_Numberals_Activity.class, new int[] {R.id.et_number}, "1994");
        // The cast gives access to getSupportActionBar, which the plain Activity returned by
        // calculate lacks.
        assertEquals("Roman Numerals", ((Roman_Numberals_Activity) screen).getSupportActionBar().getTitle().toString());
        // 1994 = 1000 + 900 + 90 + 4 = M CM XC IV.
        assertEquals("1994 = MCMXCIV", shown(screen, R.id.tv_result));
    }

    @Test
    public void outOfRangeToasts() {
        calculate(Roman_Numberals_Activity.class, new int[] {R.id.et_number}, "4000");
        // 4000 is one past the 3999 limit the toast states.
        assertEquals("Enter a number from 1 to 3999", ShadowToast.getTextOfLatestToast());
    }
}
