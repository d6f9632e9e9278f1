/*
 * Recomputes one of three percentage results whenever a watched input changes. Each watcher is
 * built for a single EditText and switches on that view's id. Inputs 1 and 4 feed label1, 2 and 5
 * feed label2, and 3 and 6 feed label3. Either field of a pair recomputes the same result from
 * both. Any parse failure, such as an empty or non-numeric field, blanks that label.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.aldenex.unitcoverter.Finance.Percentage_Converter_Activity;
import com.aldenex.unitcoverter.R;

public final class PercentageTextWatcher implements TextWatcher {
    public final View view;
    public final Percentage_Converter_Activity activity;

    public PercentageTextWatcher(Percentage_Converter_Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Only afterTextChanged does work; these two bodies exist because TextWatcher requires them.
     */
    public final void beforeTextChanged(
    CharSequence s,
    int start,
    int count,
    int after) {
    }

    public final void onTextChanged(
    CharSequence s,
    int start,
    int before,
    int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        double x, y, z;

        switch (view.getId()) {
            case R.id.et_input1:
                try {
                    // Example: 20 and 50 give "20.0 % of 50.0 = 10.00". The inputs are echoed
                    // through Double's toString, and only the result is formatted to two places,
                    // using the default locale's decimal mark.
                    x = Double.parseDouble(activity.input1.getText().toString());
                    y = Double.parseDouble(activity.input4.getText().toString());
                    activity.label1.setText(x + " % of " + y + " = " + String.format("%.2f", (x / 100) * y));
                } catch (Exception e) {
                    activity.label1.setText("");
                }
                break;
            case R.id.et_input2:
                try {
                    x = Double.parseDouble(activity.input2.getText().toString());
                    y = Double.parseDouble(activity.input5.getText().toString());
                    // Share of x in y: 25 of 200 gives 12.50%. A y of 0 yields Infinity or NaN
                    // instead of an exception, so that text is shown rather than a blank.
                    z = 100 * x / y;
                    activity.label2.setText(x + " of " + y + " = " + String.format("%.2f", z) + "%");
                } catch (Exception e) {
                    activity.label2.setText("");
                }
                break;
            case R.id.et_input3:
                try {
                    x = Double.parseDouble(activity.input3.getText().toString());
                    y = Double.parseDouble(activity.input6.getText().toString());
                    // The change is measured against the absolute value of x. Example: from 50 to
                    // 40 gives (40 - 50) / 50 * 100 = -20.00.
                    z = (y - x) / Math.abs(x) * 100;
                    activity.label3.setText("Change from " + x + " to " + y + " = " + String.format("%.2f", z) + "%");
                } catch (Exception e) {
                    activity.label3.setText("");
                }
                break;
            case R.id.et_input4:
                // Same as the et_input1 case, so editing the base value refreshes label1 as well.
                try {
                    x = Double.parseDouble(activity.input1.getText().toString());
                    y = Double.parseDouble(activity.input4.getText().toString());
                    activity.label1.setText(x + " % of " + y + " = " + String.format("%.2f", (x / 100) * y));
                } catch (Exception e) {
                    activity.label1.setText("");
                }
                break;
            case R.id.et_input5:
                try {
                    x = Double.parseDouble(activity.input2.getText().toString());
                    y = Double.parseDouble(activity.input5.getText().toString());
                    z = 100 * x / y;
                    activity.label2.setText(x + " of " + y + " = " + String.format("%.2f", z) + "%");
                } catch (Exception e) {
                    activity.label2.setText("");
                }
                break;
            case R.id.et_input6:
                try {
                    x = Double.parseDouble(activity.input3.getText().toString());
                    y = Double.parseDouble(activity.input6.getText().toString());
                    // An x of 0 divides by zero here, which gives Infinity or NaN text rather than
                    // a blank label.
                    z = (y - x) / Math.abs(x) * 100;
                    activity.label3.setText("Change from " + x + " to " + y + " = " + String.format("%.2f", z) + "%");
                } catch (Exception e) {
                    activity.label3.setText("");
                }
                break;
        }
    }
}
