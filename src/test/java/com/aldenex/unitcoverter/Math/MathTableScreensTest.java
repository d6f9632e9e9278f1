/*
 * Covers three screens whose results are not a single fixed text. The number table is read row by
 * row, and the random generator is matched against a pattern because its value varies. The
 * permutation screen's result is read from its dialog message. MathScreen.calculate types the
 * fields and clicks Calculate for the last two.
 */
package com.aldenex.unitcoverter.Math;

import static com.aldenex.unitcoverter.Math.MathScreen.calculate;
import static com.aldenex.unitcoverter.Math.MathScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aldenex.unitcoverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The number table, the random number generator and permutations (result in a dialog). */
@RunWith(RobolectricTestRunner.class)
public class MathTableScreensTest {

    /**
     * Joins a row's first three cells with " / ": number, English word and Roman numeral.
     */
    private static String row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        return ((TextView) row.getChildAt(0)).getText() + " / " + ((TextView) row.getChildAt(1)).getText()
                + " / " + ((TextView) row.getChildAt(2)).getText();
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void numberTableHas30RowsSpelledRight() {
        Activity screen = Robolectric.buildActivity(Number_Activity.class, new Intent()).setup().get();
        TableLayout table = screen.findViewById(R.id.table_board);
        // Row 0 is a header, so the 30 number rows start at index 1.
        assertEquals(1 + 30, table.getChildCount());
        // Row 17 holds 17 and rows 22 to 27 hold 40 to 90 in tens; XIX, XL and XC check the
        // subtractive Roman forms.
        assertEquals("17 / Seventeen / XVII", row(table, 17));
        assertEquals("19 / Nineteen / XIX", row(table, 19));
        assertEquals("40 / Forty / XL", row(table, 22));
        assertEquals("90 / Ninety / XC", row(table, 27));
        assertEquals("100 / Hundred / C", row(table, 28));
        assertEquals("500 / Five Hundred / D", row(table, 29));
    }

    @Test
    public void randomNumberFrom5To10() {
        Activity screen = calculate(Random_Number_Activity.class, new int[] {R.id.min, R.id.max}, "5", "10");
        // The number option is expected to be checked by default, since the test never touches the
        // radio group.
        assertEquals(R.id.number, ((RadioGroup) screen.findViewById(R.id.radioGenerator)).getCheckedRadioButtonId());
        String result = shown(screen, R.id.result);
        // The pattern accepts 5 through 10, so both ends of the range are allowed.
        assertTrue(result, result.matches("Result : ([5-9]|10)"));
        // A negative range, whose maximum nextInt alone cannot take.
        screen = calculate(Random_Number_Activity.class, new int[] {R.id.min, R.id.max}, "-3", "-1");
        result = shown(screen, R.id.result);
        assertTrue(result, result.matches("Result : -[1-3]"));
    }

    /** 5 and 2, then 13 and 1, whose 13! does not fit an int. */
    @Test
    public void permutationInADialog() {
        calculate(Permutation_Activity.class, new int[] {R.id.arg1, R.id.arg2}, "5", "2");
        // C(5, 2) = 10 and P(5, 2) = 5 × 4 = 20.
        assertEquals("Combination : 10.00\nPermutation : 20.00", dialogMessage());
        calculate(Permutation_Activity.class, new int[] {R.id.arg1, R.id.arg2}, "13", "1");
        // 13! = 6227020800 is above Integer.MAX_VALUE, yet with r = 1 both counts must come out as
        // 13.
        assertEquals("Combination : 13.00\nPermutation : 13.00", dialogMessage());
    }

    @Test
    public void permutationWithNBelowRSaysSo() {
        calculate(Permutation_Activity.class, new int[] {R.id.arg1, R.id.arg2}, "2", "5");
        // n = 2 below r = 5 gives only the toast; no dialog is read.
        assertEquals("n should not be less than r", ShadowToast.getTextOfLatestToast());
    }
}
