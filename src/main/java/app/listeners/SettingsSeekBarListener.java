package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.aldenex.unitcoverter.Finance.Service_Tax_Activity;

/**
 * Seek bar listener shared by the service tax screen and SeekBarPreference.
 */
public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** kind 0 = Service_Tax_Activity tax seek bar; any other kind = SeekBarPreference. */
    public final int kind;
    /** Service_Tax_Activity (kind 0) or SeekBarPreference (other kinds). */
    public final Object target;

    /**
     * kind decides how target is cast, so a target of the wrong type fails with ClassCastException
     * on the first callback.
     */
    public SettingsSeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                Service_Tax_Activity host = (Service_Tax_Activity) target;
                // Reads host.taxSeekBar rather than the seekBar argument, so this listener must
                // sit on that same bar.
                host.taxPercent = host.taxSeekBar.getProgress();
                host.taxLabel.setText("Service Tax " + host.taxPercent);
                break;
            }
            default: {
                SeekBarPreference host = (SeekBarPreference) target;
                // A user move is stored at once only when updates are continuous or no drag is
                // active. Otherwise only the label changes, and the value is stored in
                // onStopTrackingTouch.
                if (fromUser && (host.mUpdatesContinuously || !host.mTrackingTouch)) {
                    // Progress starts at zero; adding mMin maps it into the preference range.
                    // Example: progress 5 with min 10 stores 15.
                    int value = seekBar.getProgress() + host.mMin;
                    if (value != host.mSeekBarValue) {
                        host.setValueInternal(value, false);
                    }
                } else {
                    // Keep value label in sync.
                    TextView valueView = host.mSeekBarValueTextView;
                    if (valueView != null) {
                        valueView.setText(String.valueOf(progress + host.mMin));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default:
                ((SeekBarPreference) target).mTrackingTouch = true;
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default: {
                SeekBarPreference host = (SeekBarPreference) target;
                host.mTrackingTouch = false;
                int progress = seekBar.getProgress();
                int min = host.mMin;
                // The final drag position is stored here, because drags with continuous updates
                // off are not stored in onProgressChanged.
                if (progress + min != host.mSeekBarValue) {
                    int value = seekBar.getProgress() + min;
                    if (value != host.mSeekBarValue) {
                        host.setValueInternal(value, false);
                    }
                }
                break;
            }
        }
    }
}
