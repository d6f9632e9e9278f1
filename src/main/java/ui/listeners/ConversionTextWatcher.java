/*
 * Bridges edits in a conversion screen's input field to that screen's recalculation, with one
 * watcher class serving many screens through an integer mode. afterTextChanged reads the field's
 * whole current text, parses it to a double, stores it in the screen's number field and then calls
 * the screen's recalculation method. The two earlier TextWatcher callbacks do nothing for any
 * mode. The mode chosen at construction decides the cast applied to the stored screen and the
 * field and method names used, so the mode and the screen passed in must agree.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldenex.unitcoverter.Conversions.Absorption_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Acceleration_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Activity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Albumin_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Angle_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Angle_Velocity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Area_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Calcium_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Capacitance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Charge_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Cholesterol_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Concentration_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Conductance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Conductivity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Cooking_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Creatinine_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Currency_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Current_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Density_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Energy_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Enzymes_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Exposure_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Ferritin_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Flow_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Force_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Frequency_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Fuel_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Fuel_Efficiency_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Glucose_Conversion_Activity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Cases 0 to 27 each map to one screen class; every other mode value, negative ones included,
 * falls to the default branch and is treated as the glucose screen.
 */
public final class ConversionTextWatcher implements TextWatcher {

    /**
     * Fixed for the watcher's lifetime, the mode selects the cast and the recalculation path in
     * afterTextChanged, so each screen needs its own instance with the matching mode.
     */
    public final int mode;

    /**
     * The screen is held as the common AppCompatActivity type and cast back to its concrete class
     * on each edit, so a screen whose class differs from the one its mode expects throws
     * ClassCastException at its first edit.
     */
    public final AppCompatActivity screen;

    /**
     * Both arguments are stored as given; nothing checks that the mode fits the screen's type, so
     * the caller must keep that pairing.
     */
    public ConversionTextWatcher(AppCompatActivity conversionScreen, int conversionMode) {
        mode = conversionMode;
        screen = conversionScreen;
    }

    /**
     * Every branch, default included, returns at once, so nothing happens before a change for any
     * mode.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The parameters s, start, count and after are not read in any branch.
        switch (mode) {

            case 0: {


                return;
            }
            case 1: {


                return;
            }
            case 2: {


                return;
            }
            case 3: {


                return;
            }
            case 4: {


                return;
            }
            case 5: {


                return;
            }
            case 6: {


                return;
            }
            case 7: {


                return;
            }
            case 8: {


                return;
            }
            case 9: {


                return;
            }
            case 10: {


                return;
            }
            case 11: {


                return;
            }
            case 12: {


                return;
            }
            case 13: {


                return;
            }
            case 14: {


                return;
            }
            case 15: {


                return;
            }
            case 16: {


                return;
            }
            case 17: {


                return;
            }
            case 18: {


                return;
            }
            case 19: {


                return;
            }
            case 20: {


                return;
            }
            case 21: {


                return;
            }
            case 22: {


                return;
            }
            case 23: {


                return;
            }
            case 24: {


                return;
            }
            case 25: {


                return;
            }
            case 26: {


                return;
            }
            case 27: {


                return;
            }
            default: {


                return;
            }
        }
    }

    /**
     * This callback is also empty for every mode; all the work waits for afterTextChanged.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No branch reads s, start, before or count.
        switch (mode) {

            case 0: {


                return;
            }
            case 1: {


                return;
            }
            case 2: {


                return;
            }
            case 3: {


                return;
            }
            case 4: {


                return;
            }
            case 5: {


                return;
            }
            case 6: {


                return;
            }
            case 7: {


                return;
            }
            case 8: {


                return;
            }
            case 9: {


                return;
            }
            case 10: {


                return;
            }
            case 11: {


                return;
            }
            case 12: {


                return;
            }
            case 13: {


                return;
            }
            case 14: {


                return;
            }
            case 15: {


                return;
            }
            case 16: {


                return;
            }
            case 17: {


                return;
            }
            case 18: {


                return;
            }
            case 19: {


                return;
            }
            case 20: {


                return;
            }
            case 21: {


                return;
            }
            case 22: {


                return;
            }
            case 23: {


                return;
            }
            case 24: {


                return;
            }
            case 25: {


                return;
            }
            case 26: {


                return;
            }
            case 27: {


                return;
            }
            default: {


                return;
            }
        }
    }

    /**
     * Called after each change to the text. Each branch reads the screen's own input field, not
     * the Editable argument, and parses it with Double.parseDouble. Any exception makes the stored
     * number 0, so an empty field, a lone minus sign or letters all convert as zero. Input such as
     * "1e3" parses to 1000.0, and the parser ignores leading and trailing spaces.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void afterTextChanged(Editable s) {
        // The mode picks one of 29 branches: 0 to 27 by number, and anything else goes to the
        // default.
        switch (mode) {

            // Mode 0 is the absorption screen, recalculated by updateResult().
            case 0: {

                // The cast is checked at run time, so a screen of any other class throws
                // ClassCastException here.
                Absorption_Conversion_Activity activity = (Absorption_Conversion_Activity) screen;
                try {
            // getText().toString() takes the field's full contents; the catch below takes any
            // exception, not only NumberFormatException.
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            // Zero is stored, so the number from an earlier edit is never left in place; for
            // example, clearing "12" to "" makes inputValue 0.0.
            activity.inputValue = 0;
        }

        // Recalculation runs after every edit, whether parsing succeeded or not.
        activity.updateResult();

                // Each branch returns right after recalculating, so no case falls through to the
                // next.
                return;
            }
            // Mode 1 is the acceleration screen, on the same parse-then-updateResult() path.
            case 1: {

                Acceleration_Conversion_Activity activity = (Acceleration_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        // updateResult() runs even when an edit leaves the parsed number unchanged, for example
        // "5" becoming "5.0".
        activity.updateResult();

                return;
            }
            // Mode 2 is the screen class Activity_Conversion_Activity, on the same path as mode 0.
            case 2: {

                Activity_Conversion_Activity activity = (Activity_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 3 is the albumin screen.
            case 3: {

                Albumin_Conversion_Activity activity = (Albumin_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 4 is the angle screen.
            case 4: {

                Angle_Conversion_Activity activity = (Angle_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 5 is the angle velocity screen, the last of the first updateResult() run.
            case 5: {

                Angle_Velocity_Conversion_Activity activity = (Angle_Velocity_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            // Modes 6 to 12, area through conductance, keep the same field names but recalculate
            // with convert() instead of updateResult().
            case 6: {

                Area_Conversion_Activity activity = (Area_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        // convert() is reached with inputValue already set, and it is 0 after a failed parse.
        activity.convert();

                return;
            }
            // Mode 7 is the calcium screen, on the convert() path.
            case 7: {

                Calcium_Conversion_Activity activity = (Calcium_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        // The fallback is the same here: the text "." stores 0 and convert() still runs.
        activity.convert();

                return;
            }
            // Mode 8 is the capacitance screen, on the convert() path.
            case 8: {

                Capacitance_Conversion_Activity activity = (Capacitance_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.convert();

                return;
            }
            // Mode 9 is the charge screen, on the convert() path.
            case 9: {

                Charge_Conversion_Activity activity = (Charge_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.convert();

                return;
            }
            // Mode 10 is the cholesterol screen, on the convert() path.
            case 10: {

                Cholesterol_Conversion_Activity activity = (Cholesterol_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.convert();

                return;
            }
            // Mode 11 is the concentration screen, on the convert() path.
            case 11: {

                Concentration_Conversion_Activity activity = (Concentration_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.convert();

                return;
            }
            // Mode 12 is the conductance screen, the last one to use convert().
            case 12: {

                Conductance_Conversion_Activity activity = (Conductance_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.convert();

                return;
            }
            // Mode 13 is the conductivity screen, and from here the branches call updateResult()
            // again.
            case 13: {

                Conductivity_Conversion_Activity activity = (Conductivity_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        // This recalculates with updateResult(), unlike the seven modes just before it.
        activity.updateResult();

                return;
            }
            case 14: {

                // Cooking recalculates through updateResult().
                Cooking_Conversion_Activity activity = (Cooking_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        // A parse failure still calls updateResult() with inputValue set to 0.
        activity.updateResult();

                return;
            }
            // Mode 15 is the creatinine screen, on the updateResult() path.
            case 15: {

                Creatinine_Conversion_Activity activity = (Creatinine_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            case 16: {

                // Currency recalculates through fetchRatesAndConvert().
                Currency_Conversion_Activity activity = (Currency_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        // fetchRatesAndConvert() runs with whatever inputValue was just stored, 0 included.
        activity.fetchRatesAndConvert();

                return;
            }
            // Mode 17 is the current screen, on the updateResult() path.
            case 17: {

                Current_Conversion_Activity activity = (Current_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 18 is the density screen, the last one that names its fields inputValue and
            // inputField.
            case 18: {

                Density_Conversion_Activity activity = (Density_Conversion_Activity) screen;
                try {
            activity.inputValue = Double.parseDouble(activity.inputField.getText().toString());
        } catch (Exception e) {
            activity.inputValue = 0;
        }

        activity.updateResult();

                return;
            }
            // Modes 19 to 24, energy through force, name the stored number s_value and the text
            // field value_et; parsing, the zero fallback and the updateResult() call are
            // unchanged.
            case 19: {

                Energy_Conversion_Activity activity = (Energy_Conversion_Activity) screen;
                try {
            // For example, the text "3.5" stores 3.5, while "3,5" throws and stores 0.
            activity.s_value = Double.parseDouble(activity.value_et.getText().toString());
        } catch (Exception e) {
            activity.s_value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 20 is the enzymes screen.
            case 20: {

                Enzymes_Conversion_Activity activity = (Enzymes_Conversion_Activity) screen;
                try {
            activity.s_value = Double.parseDouble(activity.value_et.getText().toString());
        } catch (Exception e) {
            activity.s_value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 21 is the exposure screen.
            case 21: {

                Exposure_Conversion_Activity activity = (Exposure_Conversion_Activity) screen;
                try {
            activity.s_value = Double.parseDouble(activity.value_et.getText().toString());
        } catch (Exception e) {
            activity.s_value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 22 is the ferritin screen.
            case 22: {

                Ferritin_Conversion_Activity activity = (Ferritin_Conversion_Activity) screen;
                try {
            activity.s_value = Double.parseDouble(activity.value_et.getText().toString());
        } catch (Exception e) {
            activity.s_value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 23 is the flow screen.
            case 23: {

                Flow_Conversion_Activity activity = (Flow_Conversion_Activity) screen;
                try {
            activity.s_value = Double.parseDouble(activity.value_et.getText().toString());
        } catch (Exception e) {
            activity.s_value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 24 is the force screen, the last one using s_value.
            case 24: {

                Force_Conversion_Activity activity = (Force_Conversion_Activity) screen;
                try {
            activity.s_value = Double.parseDouble(activity.value_et.getText().toString());
        } catch (Exception e) {
            activity.s_value = 0;
        }

        activity.updateResult();

                return;
            }
            // Modes 25 to 27 and the default branch name the number value and the field input.
            case 25: {

                Frequency_Conversion_Activity activity = (Frequency_Conversion_Activity) screen;
                try {
            // The text "-0" is accepted and stores -0.0.
            activity.value = Double.parseDouble(activity.input.getText().toString());
        } catch (Exception e) {
            activity.value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 26 is the fuel screen.
            case 26: {

                Fuel_Conversion_Activity activity = (Fuel_Conversion_Activity) screen;
                try {
            activity.value = Double.parseDouble(activity.input.getText().toString());
        } catch (Exception e) {
            activity.value = 0;
        }

        activity.updateResult();

                return;
            }
            // Mode 27 is the fuel efficiency screen, the highest numbered case.
            case 27: {

                Fuel_Efficiency_Conversion_Activity activity = (Fuel_Efficiency_Conversion_Activity) screen;
                try {
            activity.value = Double.parseDouble(activity.input.getText().toString());
        } catch (Exception e) {
            activity.value = 0;
        }

        activity.updateResult();

                return;
            }
            // Any mode outside 0 to 27 lands here and casts the screen to the glucose class, so an
            // out-of-range mode paired with any other screen throws ClassCastException.
            default: {

                Glucose_Conversion_Activity activity = (Glucose_Conversion_Activity) screen;
                try {
            activity.value = Double.parseDouble(activity.input.getText().toString());
        } catch (Exception e) {
            // The same zero fallback applies here: text such as "abc" sets value to 0.0
            // before updateResult.
            activity.value = 0;
        }

        activity.updateResult();

                return;
            }
        }
    }
}
