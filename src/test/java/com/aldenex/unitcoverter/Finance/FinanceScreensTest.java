/*
 * Tests the finance screens by building each activity, checking its action-bar title, typing
 * values into fields by id and clicking its Calculate button. calculate then reads the result
 * dialog as "title: message", closes it with its Back button and returns the text. The expected
 * strings trace each formula with small round numbers and fix labels and two-decimal formatting
 * exactly, spacing included. The percentage converter and the bar-driven screens are also read
 * from labels, without a dialog.
 */
package com.aldenex.unitcoverter.Finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.unitcoverter.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 16 finance screens, started as the menu starts them. */
@RunWith(RobolectricTestRunner.class)
public class FinanceScreensTest {
    /**
     * Set by open and read by every other helper, so open must run first in each test.
     */
    private AppCompatActivity screen;

    private void open(Class<? extends AppCompatActivity> type, String title) {
        screen = Robolectric.buildActivity(type, new Intent()).setup().get();
        assertEquals(title, screen.getSupportActionBar().getTitle().toString());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the values into the fields and presses the screen's Calculate button. */
    private void press(int[] fields, String... values) {
        // values[i] goes into fields[i], so values must be at least as long as fields.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches any text containing "Calculate" regardless of case, and the
        // first match in tree order is clicked.
        screen.getWindow().getDecorView().findViewsWithText(buttons, "Calculate", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Runs the work the click posted to the main looper, so a dialog or toast exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** press, then the dialog as "title: message"; its "Back" button must close it. */
    private String calculate(int[] fields, String... values) {
        press(fields, values);
        // The latest dialog of this test only, since Robolectric resets the dialog shadow between
        // tests.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()
                + ": " + ((TextView) dialog.findViewById(android.R.id.message)).getText();
        assertEquals("Back", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shown;
    }

    @Test
    public void compoundInterest() {
        open(Compound_Interest_Activity.class, "Compound Interest");
        // 1000 at 10 % compounds to 1100, then 1210; there is one line per year, each ending in a
        // newline.
        assertEquals("Compound Interest: Year 1 : 1100.00\nYear 2 : 1210.00\n",
                calculate(new int[] {R.id.et_amount, R.id.et_rate, R.id.et_years}, "1000", "10", "2"));
    }

    @Test
    public void discountIsTitledDiscount() {
        open(Discount_Activity.class, "Discount");
        // 10 % off 100 saves 10; the 5 % tax is taken on the original 100, giving 5.00 rather than
        // 4.50; the total is 100 − 10 + 5 = 95.
        assertEquals("Discount: Amount Saved : 10.00\nTotal Tax : 5.00\nTotal Payment : 95.00",
                calculate(new int[] {R.id.et_amount, R.id.et_discount, R.id.et_tax_rate}, "100", "10", "5"));
    }

    @Test
    public void futureAnnuity() {
        open(Future_Annuity_Activity.class, "Future Annuity");
        // 231 = 100 × 1.1 + 100 × 1.1², each payment growing from the start of its period; an
        // end-of-period sum would be 210.
        assertEquals("Annuity Future Value: Annuity (Future) : 231.00",
                calculate(new int[] {R.id.et_payment, R.id.et_rate, R.id.et_periods}, "100", "10", "2"));
    }

    @Test
    public void futurePerpetuity() {
        open(Future_Perpetuity_Activity.class, "Future Perpetuity");
        // 100 grown one period at 5 %: 100 × 1.05 = 105.
        assertEquals("Perpetuity Future Values: Perpetuity (Future): 105.00",
                calculate(new int[] {R.id.et_amount, R.id.et_rate}, "100", "5"));
    }

    @Test
    public void futureValue() {
        open(Future_Value_Activity.class, "Future Value");
        // 1000 × 1.1² = 1210.
        assertEquals("Future Values: Future Values : 1210.00",
                calculate(new int[] {R.id.et_principal, R.id.et_rate, R.id.et_periods}, "1000", "10", "2"));
    }

    @Test
    public void grossMargin() {
        open(Gross_Margin_Activity.class, "Gross Margin");
        // Cost 60 against price 100: (100 − 60) ÷ 100 = 40 %.
        assertEquals("Gross Margin: Gross Margin : 40.00%",
                calculate(new int[] {R.id.et_cost, R.id.et_selling_price}, "60", "100"));
    }

    @Test
    public void mortgage() {
        // Monthly rate r = 0.10 ÷ 12 over 24 months: 1000 × r ÷ (1 − (1 + r)^−24) ≈ 8.333 ÷ 0.1806
        // ≈ 46.14.
        open(Mortgage_Activity.class, "Mortgage");
        // A yearly rate over a term in years, paid monthly.
        assertEquals("Mortgage: Mortgage Per Month : 46.14",
                calculate(new int[] {R.id.et_amount, R.id.et_rate, R.id.et_term}, "1000", "10", "2"));
    }

    @Test
    public void percentageConverterShowsItsResultsAsTyped() {
        open(Percentage_Converter_Activity.class, "Percentage Converter");
        // The fields pair up as the labels below read them: input1 with input4, input2 with
        // input5, and input3 with input6.
        int[] fields = {R.id.et_input1, R.id.et_input4, R.id.et_input2, R.id.et_input5, R.id.et_input3, R.id.et_input6};
        String[] values = {"15", "200", "30", "120", "50", "40"};
        // There is no click and no looper idle, so the labels must already show results once the
        // text is set.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        // 15 % of 200 is 30; 30 of 120 is 25 %; from 50 to 40 is (40 − 50) ÷ 50 = −20 %.
        assertEquals("15.0 % of 200.0 = 30.00", text(R.id.label1));
        assertEquals("30.0 of 120.0 = 25.00%", text(R.id.label2));
        // The change is relative to the start value.
        assertEquals("Change from 50.0 to 40.0 = -20.00%", text(R.id.label3));
    }

    @Test
    public void presentAnnuity() {
        open(Present_Annuity_Activity.class, "Present Annuity");
        // 100 × (1 − 1.05^−10) ÷ 0.05 ≈ 100 × 7.7217 = 772.17.
        assertEquals("Annuity Present Value: Annuity (Present) : 772.17",
                calculate(new int[] {R.id.annuity_payment, R.id.rate, R.id.period}, "100", "5", "10"));
    }

    @Test
    public void presentPerpetuity() {
        open(Present_Perpetuity_Activity.class, "Present Perpetuity");
        // 100 ÷ 0.05 = 2000.
        assertEquals("Perpetuity Present Values: Perpetuity (Present): 2000.00",
                calculate(new int[] {R.id.bil_amount, R.id.rate}, "100", "5"));
    }

    @Test
    public void presentValue() {
        open(Present_Value_Activity.class, "Present Value");
        // 1000 ÷ 1.05^10 ≈ 1000 ÷ 1.62889 = 613.91.
        assertEquals("Present Values: Present Values : 613.91",
                calculate(new int[] {R.id.future_value, R.id.rate, R.id.period}, "1000", "5", "10"));
    }

    @Test
    public void returnOnInvestment() {
        open(Return_On_Investment_Activity.class, "Return on Investment");
        // Gain 250 − 200 = 50, printed with one decimal unlike the other values, and 50 ÷ 200 = 25
        // %.
        assertEquals("Return of Investment: Gain or Loss : 50.0\nReturn of Investment : 25.00%",
                calculate(new int[] {R.id.investment_cost, R.id.return_investment}, "200", "250"));
    }

    @Test
    public void ruleOf72() {
        open(Rule_of_72_Activity.class, "Rule of 72");
        // 72 ÷ 8 = 9 years.
        assertEquals("Rule of 72: Years to double : 9.00", calculate(new int[] {R.id.rate}, "8"));
    }

    @Test
    public void serviceTaxTakesItsRateFromTheBar() {
        open(Service_Tax_Activity.class, "Service Tax");
        // The label follows the bar, which starts at 0 and is moved by setProgress without any
        // typing.
        assertEquals("Service Tax 0", text(R.id.l_tax));
        ((SeekBar) screen.findViewById(R.id.service_tax)).setProgress(18);
        assertEquals("Service Tax 18", text(R.id.l_tax));
        // 18 % of 1000 is 180, for a total of 1180.
        assertEquals("Service Tax: Service Tax : 180.00\nTotal Payment : 1180.00",
                calculate(new int[] {R.id.bil_amount}, "1000"));
    }

    @Test
    public void simpleInterestLabelsTheInterestAmount() {
        open(Simple_Interest_Activity.class, "Simple Interest");
        assertEquals("Simple Interest Rate: Interest Amount : 100.00\nTotal Amount : 1100.00",
                calculate(new int[] {R.id.principal, R.id.rate, R.id.period}, "1000", "5", "2"));
    }

    @Test
    public void tipCalculatorSplitsBetweenThePeopleOnTheBar() {
        open(Tip_Calculator_Activity.class, "Tip Calculator");
        // Starting values are a 15 % tip and one person; the labels show that R.id.tp sets the tip
        // and R.id.tpe sets the number of people.
        assertEquals("Tip Percentage : 15", text(R.id.l_bil_tp));
        assertEquals("Number of People : 1", text(R.id.l_tp));
        ((SeekBar) screen.findViewById(R.id.tpe)).setProgress(2);
        assertEquals("Number of People : 2", text(R.id.l_tp));
        // A 15 % tip on 200 is 30, making a bill of 230; split over two people, that is 15 tip and
        // 115 paid each; the double space in "Tip  :" must match.
        assertEquals("Tip Calculator: Total Tip Amount : 30.00\nTotal Bill Amount : 230.00"
                + "\nEach Person Tip  : 15.00\nEach Person Pay : 115.00", calculate(new int[] {R.id.bil_amount}, "200"));
        ((SeekBar) screen.findViewById(R.id.tp)).setProgress(20);
        assertEquals("Tip Percentage : 20", text(R.id.l_bil_tp));
    }

    @Test
    public void anEmptyFieldShowsTheToastAndNoDialog() {
        open(Compound_Interest_Activity.class, "Compound Interest");
        // The empty rate field stops the calculation before any dialog appears.
        press(new int[] {R.id.et_amount, R.id.et_rate, R.id.et_years}, "1000", "", "2");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("One or more Fields are empty", ShadowToast.getTextOfLatestToast());
        // Clears the last toast, so the next assertion cannot pass on this one.
        ShadowToast.reset();
        // A lone "." counts as an empty field too.
        press(new int[] {R.id.et_amount, R.id.et_rate, R.id.et_years}, "1000", ".", "2");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("One or more Fields are empty", ShadowToast.getTextOfLatestToast());
    }
}
