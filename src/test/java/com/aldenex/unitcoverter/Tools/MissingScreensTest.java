/*
 * Robolectric tests for the individual tool screens. Each screen is built with an empty intent,
 * text is typed into its fields, and its buttons are clicked by their visible text. Results are
 * then read from labels, toasts, the latest dialog or table cells. The date, battery and compass
 * tests feed fixed inputs and check the worked results exactly.
 */
package com.aldenex.unitcoverter.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aldenex.unitcoverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The tool screens the menu opens that had no class: each started as the menu starts it. */
@RunWith(RobolectricTestRunner.class)
public class MissingScreensTest {

    /**
     * An empty Intent means no extras reach the screen, so each screen must start from defaults.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Taps the button showing this text, as a user does. */
    private static void click(Activity a, String label) {
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring of the text, so the first match
        // in tree order is clicked; a label with no match throws IndexOutOfBoundsException.
        a.getWindow().getDecorView().findViewsWithText(buttons, label, View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }

    private static String dialogMessage() {
        // The dialog is shown through posted work, so the looper must run before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void bmiGivesValueAndCategory() {
        BMI_Activity a = start(BMI_Activity.class);
        assertEquals("BMI", a.getSupportActionBar().getTitle().toString());
        type(a, R.id.weight, "70");
        type(a, R.id.height, "175");
        click(a, "Calculate");
        // 70 / 1.75² = 22.857, which is shown with one decimal as 22.9 and falls in the Normal
        // category.
        assertEquals("BMI : 22.9 (Normal)", text(a, R.id.result));
    }

    @Test
    public void bmiEmptyFieldToasts() {
        BMI_Activity a = start(BMI_Activity.class);
        type(a, R.id.weight, "70");
        click(a, "Calculate");
        assertEquals("One or more fields are empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void counterCountsAndStopsAtZero() {
        Counter_Activity a = start(Counter_Activity.class);
        click(a, "+");
        click(a, "+");
        click(a, "-");
        // Two increments and one decrement give 1. After Reset, a decrement leaves the count at 0
        // instead of going negative.
        assertEquals("Count:1", text(a, R.id.count_text));
        click(a, "Reset");
        click(a, "-");
        assertEquals("Count:0", text(a, R.id.count_text));
    }

    @Test
    public void dateCalculatorShowsDifferenceInDialog() {
        Date_Calculator_Activity a = start(Date_Calculator_Activity.class);
        type(a, R.id.start_date, "2024-01-15");
        type(a, R.id.end_date, "2025-03-20");
        click(a, "Calculate");
        // Jan 15 2024 plus 1 year is Jan 15 2025, plus 2 months is Mar 15, and 5 more days reach
        // Mar 20.
        assertEquals("1 year, 2 months, 5 days", dialogMessage());
        // a start day past the end day: the months are added as a calendar adds them
        String[][] pairs = {{"2022-01-31", "2022-03-01", "0 years, 1 month, 1 day"},
                {"2025-08-31", "2027-03-22", "1 year, 6 months, 22 days"},
                {"2023-05-21", "2019-07-04", "3 years, 10 months, 17 days"}};
        // The second pair gives Aug 31 2026, then six months to Feb 28 2027 because the day is
        // clamped, then 22 days to Mar 22. In the third pair the end date comes first, and the
        // difference is counted from the earlier date, Jul 4 2019.
        for (String[] pair : pairs) {
            type(a, R.id.start_date, pair[0]);
            type(a, R.id.end_date, pair[1]);
            click(a, "Calculate");
            // The assertion message names the pair, so a failure shows which dates went wrong.
            assertEquals(pair[0] + " " + pair[1], pair[2], dialogMessage());
        }
    }

    @Test
    public void dateCalculatorUnreadableDateToasts() {
        Date_Calculator_Activity a = start(Date_Calculator_Activity.class);
        // Month 13 and day 40 make the date unreadable, which gives the format toast instead of a
        // dialog.
        type(a, R.id.start_date, "2024-13-40");
        type(a, R.id.end_date, "2025-03-20");
        click(a, "Calculate");
        assertEquals("Enter both dates as yyyy-mm-dd", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calendarShowsPickedDate() {
        Calendar_Activity a = start(Calendar_Activity.class);
        // The callback is called directly, with month 0 standing for January, which the label
        // shows as 01.
        a.onSelectedDayChange((CalendarView) a.findViewById(R.id.calendar_view), 2024, 0, 15);
        assertEquals("Date : 2024-01-15", text(a, R.id.date_text));
    }

    @Test
    public void hatSizeChartHasHeaderAndRows() {
        TableLayout table = start(Hat_Size_Activity.class).findViewById(R.id.tableBoard);
        // 14 rows are one header row plus 13 sizes; row 7 pairs US 7 1/4 with 58 in the third
        // column.
        assertEquals(14, table.getChildCount());
        assertEquals("US", cell(table, 0, 0));
        assertEquals("7 1/4", cell(table, 7, 0));
        assertEquals("58", cell(table, 7, 2));
    }

    @Test
    public void periodicTableListsAllElements() {
        TableLayout table = start(Periodic_Table_Activity.class).findViewById(R.id.tableBoard);
        // Row n holds element n after the header, so 119 rows cover elements 1 to 118; column 1 is
        // the symbol and column 2 the name.
        assertEquals(119, table.getChildCount());
        assertEquals("Fe", cell(table, 26, 1));
        assertEquals("Oganesson", cell(table, 118, 2));
    }

    @Test
    public void passwordHasTypedLengthFromTickedSet() {
        Password_Generator_Activity a = start(Password_Generator_Activity.class);
        type(a, R.id.length, "12");
        ((CheckBox) a.findViewById(R.id.digits)).setChecked(true);
        click(a, "Generate");
        // The regex holds only if no other character set is ticked by default.
        assertTrue(text(a, R.id.result).matches("[0-9]{12}"));
    }

    @Test
    public void passwordWithNothingTickedToasts() {
        Password_Generator_Activity a = start(Password_Generator_Activity.class);
        type(a, R.id.length, "12");
        click(a, "Generate");
        // No set is ticked, so even a valid length gives the toast.
        assertEquals("Tick at least one set and enter a length from 4 to 64", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void batteryStatusReadsStickyBroadcast() {
        // The sticky broadcast is sent before the screen is built, so the screen can read it at
        // start. A level of 40 on a scale of 50 gives 80%, and a temperature of 305 in tenths
        // gives 30.5 °C.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100));
        Battery_Status_Activity a = start(Battery_Status_Activity.class);
        assertEquals("Level : 80%\nStatus : Charging\nHealth : Good\nPlug : USB\nTemperature : 30.5 °C\nVoltage : 4100 mV",
                text(a, R.id.battery_info));
    }

    @Test
    public void batteryStatusWithoutBroadcastSaysSo() {
        // A fresh environment holds no sticky battery broadcast, so the fallback text is shown.
        assertEquals("No battery information", text(start(Battery_Status_Activity.class), R.id.battery_info));
    }

    @Test
    public void compassShowsHeadingFromSensors() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensors are registered before the screen starts, because the screen looks them up
        // when it is created.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        Compass_Activity a = start(Compass_Activity.class);
        // Lying flat with magnetic north to its left: the top points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.81f}).build());
        // Both readings must have arrived before a heading is shown.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {-22f, 0f, -40f}).build());
        assertEquals("90° E", text(a, R.id.heading_text));
    }

    @Test
    public void compassWithoutSensorsClosesFromDialog() {
        // No sensors are registered, so the screen shows a dialog, and its positive button
        // finishes the activity.
        Compass_Activity a = start(Compass_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
