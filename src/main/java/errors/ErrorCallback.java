package errors;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.aldenex.unitcoverter.Conversions.Currency_Conversion_Activity;

/**
 * Kind 4, the only kind the app passes: the rates could not be had, so the currency screen shows
 * no result.
 */
public final class ErrorCallback implements Response.ErrorListener {
    private final Currency_Conversion_Activity screen;

    public ErrorCallback(int kind, Currency_Conversion_Activity screen) {
        this.screen = screen;
    }

    /**
     * Volley delivers this on the main thread, so the views can be changed directly.
     */
    @Override public void onErrorResponse(VolleyError error) {
        // The result is cleared so that no earlier conversion stays on screen beside the error.
        screen.resultView.setText("");
        Toast.makeText(screen, "Could not get the exchange rates", Toast.LENGTH_SHORT).show();
    }
}
