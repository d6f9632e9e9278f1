package com.aldenex.unitcoverter.Conversions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenex.unitcoverter.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/**
 * Each screen of ConversionTextWatcher's group (and Haemoglobin), started as the menu starts it:
 * the arrow buttons step the "from" and "to" units, a typed value shows its row's result
 * (gaps/conversions.md C), and an unreadable, empty or zero input blanks the result.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ConversionsFirstHalfTest {
    /** Input, from spinner, to spinner and result ids of each layout family. */
    private static final int[][] IDS = {
        {R.id.input_field, R.id.msplit_1, R.id.msplit_2, R.id.out_put_field},
        {R.id.input_value, R.id.FromSpinner, R.id.ToSpinner, R.id.ConvertedResult},
        {R.id.input_field, R.id.fromSpinnerID, R.id.toSpinnerID, R.id.resultTextViewID},
        {R.id.value_et, R.id.unit_spin1, R.id.unit_spin2, R.id.result_text},
        {R.id.unit_entry, R.id.spinner_from, R.id.spinner_to, R.id.result_unit},
    };

    @Parameters(name = "{0}")
    public static List<Object[]> rows() {
        return Arrays.asList(new Object[][] {
            {Absorption_Conversion_Activity.class, 0, 0, 1, "5", "5000.000"},
            {Acceleration_Conversion_Activity.class, 0, 0, 1, "2", "7200.000"},
            {Activity_Conversion_Activity.class, 0, 1, 0, "5", "5000000.000"},
            {Albumin_Conversion_Activity.class, 0, 3, 1, "1", "15.038"},
            {Angle_Conversion_Activity.class, 0, 0, 1, "180", "3.142"},
            {Angle_Velocity_Conversion_Activity.class, 0, 0, 3, "1", "57.296"},
            {Area_Conversion_Activity.class, 1, 0, 2, "2", "20000.000"},
            {Calcium_Conversion_Activity.class, 1, 2, 0, "10", "2.495"},
            {Capacitance_Conversion_Activity.class, 1, 0, 3, "3", "3000.000"},
            {Charge_Conversion_Activity.class, 1, 0, 3, "2", "0.200"},
            {Cholesterol_Conversion_Activity.class, 1, 0, 2, "5", "193.350"},
            {Concentration_Conversion_Activity.class, 1, 0, 2, "2", "2000.000"},
            {Conductance_Conversion_Activity.class, 1, 0, 2, "3", "3000.000"},
            {Conductivity_Conversion_Activity.class, 2, 1, 0, "5", "5.000"},
            {Cooking_Conversion_Activity.class, 2, 0, 2, "1", "4.227"},
            {Creatinine_Conversion_Activity.class, 2, 2, 1, "1", "88.402"},
            {Current_Conversion_Activity.class, 2, 0, 2, "2", "2000.000"},
            {Density_Conversion_Activity.class, 2, 1, 0, "1", "1000.000"},
            {Energy_Conversion_Activity.class, 3, 2, 0, "1", "3599999.886"},
            {Enzymes_Conversion_Activity.class, 3, 0, 4, "1", "0.060"},
            {Exposure_Conversion_Activity.class, 3, 0, 2, "1", "3875.970"},
            {Ferritin_Conversion_Activity.class, 3, 0, 3, "1", "445.000"},
            {Flow_Conversion_Activity.class, 3, 0, 4, "1", "60000.000"},
            {Force_Conversion_Activity.class, 3, 0, 2, "1", "100000.000"},
            {Frequency_Conversion_Activity.class, 4, 1, 0, "5", "5000.000"},
            {Fuel_Conversion_Activity.class, 4, 3, 2, "1", "1000.000"},
            {Fuel_Efficiency_Conversion_Activity.class, 4, 1, 0, "5", "5000.000"},
            {Glucose_Conversion_Activity.class, 4, 0, 2, "5.5", "99.088"},
            {Haemoglobin_Conversion_Activity.class, 4, 0, 3, "1", "64.458"},
        });
    }

    private final Class<? extends Activity> screen;
    private final int[] ids;
    private final int from, to;
    private final String typed, shown;

    public ConversionsFirstHalfTest(Class<? extends Activity> screen, int family, int from, int to,
            String typed, String shown) {
        this.screen = screen;
        this.ids = IDS[family];
        this.from = from;
        this.to = to;
        this.typed = typed;
        this.shown = shown;
    }

    @Test
    public void convertsTheTypedValueAndBlanksUnreadableInput() {
        Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        EditText input = activity.findViewById(ids[0]);
        TextView result = activity.findViewById(ids[3]);
        input.setText(typed);
        press(activity, "Next From", from);
        press(activity, "Next To", to);
        assertEquals(from, ((Spinner) activity.findViewById(ids[1])).getSelectedItemPosition());
        assertEquals(to, ((Spinner) activity.findViewById(ids[2])).getSelectedItemPosition());
        assertEquals(shown, result.getText().toString());
        for (String unreadable : new String[] {"-", "", "0"}) {
            input.setText(typed);
            input.setText(unreadable);
            assertEquals("after \"" + unreadable + "\"", "", result.getText().toString());
        }
    }

    /** Clicks the layout's arrow button with this text, as a user does, then lets the spinners settle. */
    private static void press(Activity activity, String text, int times) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                for (int n = 0; n < times; n++) {
                    child.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
