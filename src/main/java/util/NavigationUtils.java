package util;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import java.util.ArrayList;
import model.TripleStringHolder;

public final class NavigationUtils {
    /** Converts value from a unit with factor from to a unit with factor to (factors: units per one base unit). */
    public static double convert(double base, double from, double to, double value) {
        // With base 1, 5 Kilonewton to Newton is 1 / 0.001 × 1.0 × 5 = 5000. A from factor of 0
        // divides by zero and gives Infinity or NaN.
        return base / from * to * value;
    }

    public static boolean titleMatches(ArrayAdapter adapter, int resId, String title) {
        // The comparison is against the resource text in the adapter's context locale, so the
        // title must match it exactly.
        return adapter.getContext().getString(resId).equals(title);
    }

    public static void openScreen(Context context, Class cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void addEntry(String number, String word, String roman, ArrayList list) {
        list.add(new TripleStringHolder(number, word, roman));
    }
}
