/*
 * A Robolectric test of the text tool screen. It types into the input, switches the mode spinner
 * and checks that the output label shows the transformed text for each mode, including when the
 * text is changed later.
 */
package com.aldenex.unitcoverter.Tools;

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
public class TextToolScreenTest {

    @Test
    public void eachModeTransformsTheTypedText() {
        Text_Tool_Activity activity = Robolectric.buildActivity(Text_Tool_Activity.class, new Intent()).setup().get();
        Spinner modes = activity.findViewById(R.id.textToolSpinner);
        TextView output = activity.findViewById(R.id.result_text);
        ((EditText) activity.findViewById(R.id.inputWrited)).setText("Hello World");
        // text_tool_array: Upper Case, Lower Case, Change Case, Title Case, Text Counter
        String[] shown = {"HELLO WORLD", "hello world", "hELLO wORLD", "Hello World", "Text Count : 11"};
        // The order starts away from position 0 and never selects the same position twice in a
        // row, so each setSelection is a real change.
        for (int mode : new int[] {2, 0, 4, 1, 3}) {
            modes.setSelection(mode);
            shadowOf(Looper.getMainLooper()).idle();
            // shown is indexed by spinner position, not by loop step; the item's label names the
            // mode if the check fails.
            assertEquals(modes.getItemAtPosition(mode).toString(), shown[mode], output.getText().toString());
        }
        ((EditText) activity.findViewById(R.id.inputWrited)).setText("gREEN apple PIE, 7 days");
        // Title Case is still selected from the last loop step, so new text is transformed at
        // once. Each word is capitalised and the rest lowercased, and the 7 is left unchanged.
        assertEquals("Green Apple Pie, 7 Days", output.getText().toString());
        ((EditText) activity.findViewById(R.id.inputWrited)).setText("");
        // Empty input gives empty output, not a count of zero.
        assertEquals("", output.getText().toString());
    }
}
