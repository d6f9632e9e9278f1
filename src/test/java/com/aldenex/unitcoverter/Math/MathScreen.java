package com.aldenex.unitcoverter.Math;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * Drives a math screen as a user does: opens it with an Intent, types into its fields, taps Calculate.
 */
final class MathScreen {

    /**
     * Static helpers only.
     */
    private MathScreen() {
    }

    /** Opens the screen, types texts[i] into the field fields[i] and taps its Calculate button. */
    static Activity calculate(Class<? extends Activity> screen, int[] fields, String... texts) {
        Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        // Loops over texts, so fields may list more ids than texts; the extra fields are left
        // untouched.
        for (int i = 0; i < texts.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(texts[i]);
        }
        ArrayList<View> buttons = new ArrayList<>();
        // A case-insensitive, contains-style text match: the first view in the tree whose text
        // holds "Calculate" is the one tapped.
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Calculate", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Runs posted work such as toasts and text updates before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text the view with this id shows. */
    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
