package callbacks;

import com.android.volley.Response;

import com.aldenex.unitcoverter.Conversions.Currency_Conversion_Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 3, the only kind the app passes: converts the currency screen's value with the rates just
 * received (http.CurrencyRequest).
 */
public final class ResponseCallback implements Response.Listener<JSONObject> {
    public final Currency_Conversion_Activity screen;

    public ResponseCallback(int kind, Currency_Conversion_Activity screen) {
        this.screen = screen;
    }

    @Override public void onResponse(JSONObject response) {
        // Both units are read when the rates arrive, so a selection changed while the request ran
        // is the one used.
        String fromUnit = screen.fromSpinner.getSelectedItem().toString();
        String toUnit = screen.toSpinner.getSelectedItem().toString();

        // Zero blanks the output, as on the unit screens.
        if (screen.inputValue != 0) {
            try {
                JSONObject rates = response.getJSONObject("rates");
                // Both rates share one base, so the amount goes through it. For example, 10 at a
                // from-rate of 2 and a to-rate of 3 gives 10 × 3 / 2 = 15.000.
                screen.resultView.setText(String.format("%.3f", screen.inputValue * rates.getDouble(toUnit) / rates.getDouble(fromUnit)));
            } catch (JSONException e) {
                // The server lists no rate for one of the two currencies.
                screen.resultView.setText("");
            }
        } else {
            screen.resultView.setText("");
        }
    }
}
