/*
 * Tests the number base converter by choosing the source and target bases on two spinners and
 * typing into the input field. No button is pressed, so the result, or the field's error, must
 * appear from typing alone once the main looper is idled.
 */
package com.aldenex.unitcoverter.Math;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenex.unitcoverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberBaseScreenTest {

    /** Bases in number_base_arrays: Decimal 0, Binary 1, Octal 2, Hexadecimal 3. */
    private static Number_Base_Activity start(int from, int to) {
        Number_Base_Activity activity = Robolectric.buildActivity(Number_Base_Activity.class, new Intent()).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner_from)).setSelection(from);
        ((Spinner) activity.findViewById(R.id.spinner_to)).setSelection(to);
        // Runs the selection callbacks the spinners post, so both bases are set before any typing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Number_Base_Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.inputText)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hexadecimalFfIsBinaryEightOnes() {
        Number_Base_Activity activity = start(3, 1);
        type(activity, "FF");
        // FF is 15 × 16 + 15 = 255 = 2⁸ − 1, which is eight ones in binary.
        assertEquals("11111111", ((TextView) activity.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void aDigitTheBaseLacksIsFlagged() {
        Number_Base_Activity activity = start(1, 0);
        // Binary has only the digits 0 and 1, so the 2 makes the input invalid.
        type(activity, "12");
        EditText input = activity.findViewById(R.id.inputText);
        assertEquals("Invalid input format", input.getError().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.result)).getText().toString());
    }
}
