package http;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

import callbacks.ResponseCallback;
import errors.ErrorCallback;

/**
 * Asks the rates server for the exchange rates, a JSON object such as {"base":"USD","rates":{"USD":1,
 * "EUR":0.92}} (units of each currency per one base unit). The address is the setting "rates_url"
 * of the app's preferences, by default a server on this machine.
 */
public class CurrencyRequest extends JsonObjectRequest {

    public CurrencyRequest(ResponseCallback listener, ErrorCallback errorListener) {
        // The URL is read each time a request is built, so a changed rates_url applies to the next
        // request without a restart.
        super(listener.screen.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE)
                .getString("rates_url", "http://localhost:8080/rates"), listener, errorListener);
    }
}
