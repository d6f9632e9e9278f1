package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Radiation_Conversion_Activity;

/**
 * Selection listener for the two radiation spinners; mode 0 sets the source unit, any other mode sets
 * the target unit, and each change recomputes the result.
 */
public final class RadiationSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int mode;

    public final Radiation_Conversion_Activity activity;

    public RadiationSpinnerListener(Radiation_Conversion_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both branches store the index before prepareAndConvert, so the conversion sees the new
        // pair. Each spinner's initial selection also triggers one conversion.
        switch (mode) {
            case 0: {
                activity.fromPosition = position;
                activity.prepareAndConvert();
                return;
            }
            default: {
                activity.toPosition = position;
                activity.prepareAndConvert();
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Nothing happens when the selection clears; the last indices stay in force.
    }
}
