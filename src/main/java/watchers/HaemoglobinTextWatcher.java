package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldenex.unitcoverter.Conversions.Haemoglobin_Conversion_Activity;

/**
 * Text watcher of the haemoglobin screen: each edit parses the input field, 0 when it cannot be
 * read (empty, "-", "."), then recomputes. The screen passes kind 1, its only kind.
 */
public final class HaemoglobinTextWatcher implements TextWatcher {

    public final Haemoglobin_Conversion_Activity screen;

    public HaemoglobinTextWatcher(Haemoglobin_Conversion_Activity conversionScreen, int kind) {
        screen = conversionScreen;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // This reads the field itself, not s. parseDouble trims surrounding spaces and accepts
            // forms like "1e3"; anything it rejects becomes 0.
            screen.value = Double.parseDouble(screen.input.getText().toString());
        } catch (Exception e) {
            screen.value = 0;
        }
        // Recomputing runs even after the fallback to 0, so the result follows every edit.
        screen.updateResult();
    }
}
