/*
 * Tests the currency screen against a local HTTP server that serves a JSON rates file. The set-up
 * reads the same file, so each expected text is computed from the served rates rather than fixed
 * in the test. Each test types 10, clicks "Next To" through press and waits in awaitResult, which
 * alternates sleeping for Volley's worker threads with idling the main looper. The last test
 * counts Volley dispatcher threads instead of reading results.
 */
package com.aldenex.unitcoverter.Conversions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ratesserver.RatesServer;

/** Currency: rates from the stand-in rates server on a free local port, the setting pointed at it. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyScreenTest {
    private static final Path RATES = Paths.get("stubs/ratesserver/rates.json");
    private HttpServer server;
    private JSONObject rates;

    @Before
    public void startRatesServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress() to build the
        // URL below.
        server = RatesServer.start(0, RATES);
        rates = new JSONObject(new String(Files.readAllBytes(RATES), StandardCharsets.UTF_8)).getJSONObject("rates");
        // commit() writes synchronously, so the URL is stored before a test builds the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit()
                .putString("rates_url", "http://localhost:" + server.getAddress().getPort() + "/rates").commit();
    }

    @After
    public void stopRatesServer() {
        server.stop(0);
    }

    @Test
    public void tenUsdToEurThenGbp() throws Exception {
        Currency_Conversion_Activity screen = typeTen();
        press(screen, "Next To");
        // 10 USD in EUR is 10 × EUR ÷ USD from the file's rates; for example, USD 1 and EUR 0.9
        // give "9.000".
        awaitResult(screen, String.format("%.3f", 10 * rates.getDouble("EUR") / rates.getDouble("USD")));
        press(screen, "Next To");
        awaitResult(screen, String.format("%.3f", 10 * rates.getDouble("GBP") / rates.getDouble("USD")));
    }

    @Test
    public void serverStoppedClearsTheResult() throws Exception {
        Currency_Conversion_Activity screen = typeTen();
        press(screen, "Next To");
        awaitResult(screen, String.format("%.3f", 10 * rates.getDouble("EUR") / rates.getDouble("USD")));
        // Let the requests still on their way deliver before the server goes.
        Thread.sleep(300);
        // Runs what those responses posted, so no late success writes a number over the empty
        // result awaited below.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop(0);
        press(screen, "Next To");
        awaitResult(screen, "");
        assertEquals("Could not get the exchange rates", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneQueueServesTheScreenUntilItCloses() throws Exception {
        // Taken before the screen opens, so dispatcher threads already running elsewhere in the
        // JVM cancel out.
        long before = dispatchers();
        ActivityController<Currency_Conversion_Activity> controller =
                Robolectric.buildActivity(Currency_Conversion_Activity.class, new Intent()).setup();
        controller.get().inputField.setText("10");
        press(controller.get(), "Next To");
        press(controller.get(), "Next To");
        // A Volley RequestQueue starts four NetworkDispatcher threads by default, so exactly four
        // more after two presses means both requests went through a single queue.
        assertEquals(before + 4, dispatchers());
        controller.pause().stop().destroy();
        // Polls up to 100 × 20 ms, about 2 s, because the threads end asynchronously after the
        // queue stops.
        for (int i = 0; i < 100 && dispatchers() > before; i++) Thread.sleep(20);
        assertEquals(before, dispatchers());
    }

    private static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    private static Currency_Conversion_Activity typeTen() {
        Currency_Conversion_Activity screen = Robolectric.buildActivity(Currency_Conversion_Activity.class, new Intent()).setup().get();
        screen.inputField.setText("10");
        return screen;
    }

    private static void press(Currency_Conversion_Activity screen, String text) {
        // Searches only the input field's siblings and clicks each Button whose text matches
        // exactly; with no match nothing happens, and the following awaitResult fails.
        ViewGroup layout = (ViewGroup) screen.inputField.getParent();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) child.performClick();
        }
    }

    /** Volley answers on its own threads and delivers on the main looper: idle it until the result shows. */
    private static void awaitResult(Currency_Conversion_Activity screen, String expected) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s; when the text never matches, the final
        // assertEquals reports the last text seen.
        for (int i = 0; i < 100 && !expected.equals(screen.resultView.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, screen.resultView.getText().toString());
    }
}
