/*
 * Runs one Robolectric test per row of screens(), and each row names a conversion screen, the
 * "from" and "to" unit positions, the text to type, the expected result text and the view ids of
 * its layout family. The test launches the screen and reaches both positions by clicking its "Next
 * From" and "Next To" buttons. It then checks that both spinners sit there, types the value and
 * compares the result text. Last, it types the value again before each unreadable entry, so each
 * blank result comes from the newest entry.
 */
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
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Each conversion screen started as the menu starts it: the arrow buttons step the "from" and "to"
 * units, a typed value shows the result its row expects, and "-", an emptied field and 0 blank the
 * result; on Temperature 0 is a reading (0 Celsius is 32 Fahrenheit, 0 Delisle is 100 Celsius).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ConversionScreensTest {

    // input, from spinner, to spinner, result of each layout family
    private static final int[] SPLIT = {R.id.input_field, R.id.msplit_1, R.id.msplit_2, R.id.out_put_field};
    /**
     * The tests read these arrays only by position (ids[0] input, ids[1] and ids[2] spinners,
     * ids[3] result), so a new family must keep that order. Several screens share one array when
     * their layouts share the ids.
     */
    private static final int[] CONVERTER = {R.id.input_value, R.id.FromSpinner, R.id.ToSpinner, R.id.ConvertedResult};
    private static final int[] CONVERSIONS = {R.id.input_field, R.id.fromSpinnerID, R.id.toSpinnerID, R.id.resultTextViewID};
    private static final int[] UNIT = {R.id.value_et, R.id.unit_spin1, R.id.unit_spin2, R.id.result_text};
    private static final int[] CONVERSION = {R.id.unit_entry, R.id.spinner_from, R.id.spinner_to, R.id.result_unit};
    private static final int[] MAIN_LAYOUT = {R.id.from_value_edittext, R.id.from_unit_spinner, R.id.to_unit_spinner, R.id.to_value_textview};
    private static final int[] STRUCTURE_CV = {R.id.input_et, R.id.spinner_1_cv, R.id.spinner_2_cv, R.id.result_tv};
    /**
     * CONVERSION_LAYOUT, ITEMS and TWO_SPINNERS share the fromSpinner and toSpinner ids and differ
     * only in their input and result ids.
     */
    private static final int[] CONVERSION_LAYOUT = {R.id.radiate, R.id.fromSpinner, R.id.toSpinner, R.id.outcome};
    private static final int[] ITEMS = {R.id.inputField, R.id.fromSpinner, R.id.toSpinner, R.id.result};
    private static final int[] TWO_SPINNERS = {R.id.inputView, R.id.fromSpinner, R.id.toSpinner, R.id.resultView};
    private static final int[] WEIGHT = {R.id.et_input, R.id.spinner_from, R.id.spinner_to, R.id.tv_output};

    /**
     * The screen class alone does not tell rows apart, since Temperature has three rows and Time
     * two, so the test name also carries the typed text and both positions.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {3} {1}->{2}")
    public static Collection<Object[]> screens() {
        // Every expected string has three decimals. For example, the Exposure row typing 1 and
        // expecting 3875.970 matches convert(1, 1.0, 3875.97, 1) with UnitTable's Roentgen factor,
        // and 1.5 giving 1536.000 on Storage matches 1 / (1/1024) × 1 × 1.5.
        return Arrays.asList(new Object[][] {
                {Absorption_Conversion_Activity.class, 0, 1, "5", "5000.000", SPLIT},
                {Acceleration_Conversion_Activity.class, 0, 1, "2", "7200.000", SPLIT},
                {Activity_Conversion_Activity.class, 1, 0, "5", "5000000.000", SPLIT},
                {Albumin_Conversion_Activity.class, 3, 1, "1", "15.038", SPLIT},
                {Angle_Conversion_Activity.class, 0, 1, "180", "3.142", SPLIT},
                {Angle_Velocity_Conversion_Activity.class, 0, 3, "1", "57.296", SPLIT},
                {Area_Conversion_Activity.class, 0, 2, "2", "20000.000", CONVERTER},
                {Calcium_Conversion_Activity.class, 2, 0, "10", "2.495", CONVERTER},
                {Capacitance_Conversion_Activity.class, 0, 3, "3", "3000.000", CONVERTER},
                {Charge_Conversion_Activity.class, 0, 3, "2", "0.200", CONVERTER},
                {Cholesterol_Conversion_Activity.class, 0, 2, "5", "193.350", CONVERTER},
                {Concentration_Conversion_Activity.class, 0, 2, "2", "2000.000", CONVERTER},
                {Conductance_Conversion_Activity.class, 0, 2, "3", "3000.000", CONVERTER},
                {Conductivity_Conversion_Activity.class, 1, 0, "5", "5.000", CONVERSIONS},
                {Cooking_Conversion_Activity.class, 0, 2, "1", "4.227", CONVERSIONS},
                {Creatinine_Conversion_Activity.class, 2, 1, "1", "88.402", CONVERSIONS},
                {Current_Conversion_Activity.class, 0, 2, "2", "2000.000", CONVERSIONS},
                {Density_Conversion_Activity.class, 1, 0, "1", "1000.000", CONVERSIONS},
                {Energy_Conversion_Activity.class, 2, 0, "1", "3599999.886", UNIT},
                {Enzymes_Conversion_Activity.class, 0, 4, "1", "0.060", UNIT},
                {Exposure_Conversion_Activity.class, 0, 2, "1", "3875.970", UNIT},
                {Ferritin_Conversion_Activity.class, 0, 3, "1", "445.000", UNIT},
                {Flow_Conversion_Activity.class, 0, 4, "1", "60000.000", UNIT},
                {Force_Conversion_Activity.class, 0, 2, "1", "100000.000", UNIT},
                {Frequency_Conversion_Activity.class, 1, 0, "5", "5000.000", CONVERSION},
                {Fuel_Conversion_Activity.class, 3, 2, "1", "1000.000", CONVERSION},
                {Fuel_Efficiency_Conversion_Activity.class, 1, 0, "5", "5000.000", CONVERSION},
                {Glucose_Conversion_Activity.class, 0, 2, "5.5", "99.088", CONVERSION},
                {Haemoglobin_Conversion_Activity.class, 0, 3, "1", "64.458", CONVERSION},
                // Both units in degrees Celsius: the ℃ names must have factors, or this shows NaN.
                {Heat_Capacity_Conversion_Activity.class, 3, 1, "2", "2000.000", CONVERSION},
                {Heat_Density_Conversion_Activity.class, 1, 0, "1", "41839.954", MAIN_LAYOUT},
                {Illumination_Conversion_Activity.class, 0, 1, "10", "0.929", MAIN_LAYOUT},
                {Image_Conversion_Activity.class, 1, 0, "1", "96.000", MAIN_LAYOUT},
                {Inductance_Conversion_Activity.class, 0, 2, "2", "2000.000", MAIN_LAYOUT},
                {Inertia_Conversion_Activity.class, 0, 1, "1", "10000.000", MAIN_LAYOUT},
                {Length_Conversion_Activity.class, 1, 0, "1", "1000.000", MAIN_LAYOUT},
                {Luminance_Conversion_Activity.class, 0, 2, "1", "0.093", STRUCTURE_CV},
                {Magnet_Conversion_Activity.class, 0, 1, "2", "2000.000", STRUCTURE_CV},
                {Permeability_Conversion_Activity.class, 0, 2, "1", "39.370", STRUCTURE_CV},
                {Power_Conversion_Activity.class, 2, 0, "5", "5000.000", STRUCTURE_CV},
                {Prefix_Conversion_Activity.class, 3, 0, "1", "1000.000", STRUCTURE_CV},
                {Pressure_Conversion_Activity.class, 0, 1, "10000", "1.000", STRUCTURE_CV},
                {Radiation_Conversion_Activity.class, 0, 4, "1", "1000.000", CONVERSION_LAYOUT},
                {Resistance_Conversion_Activity.class, 1, 0, "2", "2000000.000", CONVERSION_LAYOUT},
                {Resolution_Conversion_Activity.class, 1, 0, "1", "2.540", CONVERSION_LAYOUT},
                {Solution_Conversion_Activity.class, 0, 1, "1", "1000.000", CONVERSION_LAYOUT},
                {Sound_Conversion_Activity.class, 0, 1, "2", "20.000", CONVERSION_LAYOUT},
                {Speed_Conversion_Activity.class, 0, 5, "10", "36.000", CONVERSION_LAYOUT},
                {Storage_Conversion_Activity.class, 2, 1, "1.5", "1536.000", ITEMS},
                {Surface_Conversion_Activity.class, 0, 1, "2", "2000.000", ITEMS},
                {Temperature_Conversion_Activity.class, 0, 1, "100", "212.000", ITEMS},
                // Delisle counts down from boiling water (0 De = 100 C = 212 F); 30 De is 80 C, 176 F.
                {Temperature_Conversion_Activity.class, 7, 0, "30", "80.000", ITEMS},
                {Temperature_Conversion_Activity.class, 7, 1, "30", "176.000", ITEMS},
                {Time_Conversion_Activity.class, 1, 2, "120", "2.000", TWO_SPINNERS},
                {Time_Conversion_Activity.class, 5, 0, "1", "604800000.000", TWO_SPINNERS},
                {Torque_Conversion_Activity.class, 0, 3, "3", "300.000", TWO_SPINNERS},
                {Urea_Conversion_Activity.class, 0, 3, "1", "60.060", TWO_SPINNERS},
                {Viscosity_Conversion_Activity.class, 0, 3, "1", "1000.000", TWO_SPINNERS},
                {Volume_Conversion_Activity.class, 0, 2, "2", "2000000.000", WEIGHT},
                {Weight_Conversion_Activity.class, 0, 1, "5", "5000.000", WEIGHT},
        });
    }

    /**
     * One row's values, filled by the constructor. The runner builds a new instance for each row,
     * so nothing carries over between screens.
     */
    private final Class<? extends Activity> screen;
    private final int from;
    private final int to;
    private final String typed;
    private final String shown;
    private final int[] ids;

    /**
     * The runner passes each row's columns in order, so the parameters must follow the order of
     * the screens() columns.
     */
    public ConversionScreensTest(Class<? extends Activity> screen, int from, int to, String typed, String shown, int[] ids) {
        this.screen = screen;
        this.from = from;
        this.to = to;
        this.typed = typed;
        this.shown = shown;
        this.ids = ids;
    }

    @Test
    public void convertsTheTypedValueAndBlanksUnreadableInput() {
        // setup() takes the screen through create, start and resume, so its spinners, listeners
        // and text watcher are all in place before any click.
        Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        // Steps both units with the screen's "Next From" and "Next To" buttons.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Only the direct children of the layout's root view are searched. A button nested one
        // level deeper is never clicked, and the position assertions below then fail.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof Button) {
                String text = ((Button) view).getText().toString();
                // The step count is from for "Next From", to for "Next To" and 0 for any other
                // button. Each click moves the spinner by one, so the spinner must start at
                // position 0 for the assertion below to hold; for example, from = 3 means three
                // clicks.
                for (int step = text.equals("Next From") ? from : text.equals("Next To") ? to : 0; step > 0; step--) {
                    view.performClick();
                    // Runs whatever the click queued on the main looper, so each selection is
                    // applied before the next click.
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        // Positions are checked before typing, which tells a wrong unit apart from a wrong
        // conversion.
        assertEquals(from, ((Spinner) activity.findViewById(ids[1])).getSelectedItemPosition());
        assertEquals(to, ((Spinner) activity.findViewById(ids[2])).getSelectedItemPosition());
        assertEquals(shown, type(activity, typed));
        // Each unreadable entry replaces a just-typed valid value. A blank result therefore proves
        // that entry cleared the result and not that it was empty before.
        for (String unreadable : new String[] {"-", "", "0"}) {
            type(activity, typed);
            // Only Temperature treats "0" as a reading, and the three cases cover its three rows.
            // With from 0 the row is 0→1, so 0 °C shows 32.000; with to 0 it is 7→0, 0 De =
            // 100.000 °C; otherwise it is 7→1, 0 De = 212.000 °F.
            String blank = screen != Temperature_Conversion_Activity.class || !unreadable.equals("0") ? ""
                    : from == 0 ? "32.000" : to == 0 ? "100.000" : "212.000";
            assertEquals("after \"" + unreadable + "\"", blank, type(activity, unreadable));
        }
    }

    /**
     * Sets the input text, lets the queued work run and returns the result text. Setting the text
     * fires the screen's text watcher, which parses the input and recomputes.
     */
    private String type(Activity activity, String text) {
        ((EditText) activity.findViewById(ids[0])).setText(text);
        // Flushes any work the text change posted, so the result view holds the recomputed value
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(ids[3])).getText().toString();
    }
}
