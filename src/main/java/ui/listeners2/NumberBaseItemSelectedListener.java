/*
 * Reacts to a spinner selection on Number_Base_Activity: mode 0 records the from-base index and
 * adjusts the input field's keyboard type, and any other mode records the to-base index. Both then
 * reread the input field and call convertNumber unless the text is empty or "0".
 */
package ui.listeners2;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Math.Number_Base_Activity;

public final class NumberBaseItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final int mode;
    public final Number_Base_Activity activity;

    public NumberBaseItemSelectedListener(Number_Base_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void handleAdapterClear(AdapterView<?> parent) {}

    private final void handleAdapterReset(AdapterView<?> parent) {}

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                activity.fromIndex = position;
                // The label is looked up in toSpinner at the selected position, so this matches
                // only when both spinners list the same bases in the same order.
                if (activity.toSpinner.getItemAtPosition(position).equals("Binary - Base 2"))
                    activity.currentInput = "0";
                // Hexadecimal needs the letters A to F, so it gets a text keyboard; every other
                // base gets a numeric one.
                if (activity.toSpinner.getItemAtPosition(position).equals("Hexadecimal - Base 16"))
                    activity.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                else activity.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                activity.currentInput = activity.inputField.getText().toString();
                // Skips conversion for empty or "0" text, so a blank field never reaches
                // convertNumber.
                if (!activity.currentInput.equals("0") && !activity.currentInput.equals(""))
                    activity.convertNumber();
                break;
            default:
                activity.toIndex = position;
                activity.currentInput = activity.inputField.getText().toString();
                if (!activity.currentInput.equals("0") && !activity.currentInput.equals(""))
                    activity.convertNumber();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
