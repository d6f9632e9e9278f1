package app.listeners;

import android.widget.SeekBar;

import com.aldenex.unitcoverter.Finance.Service_Tax_Activity;

/**
 * Seek bar listener of the service tax screen. Its other kinds were SeekBarPreference's own listener,
 * which reaches that class's private members; nothing builds them, so they do nothing here.
 */
public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** kind 0 = Service_Tax_Activity tax seek bar; any other kind does nothing. */
    public final int kind;
    /** Service_Tax_Activity (kind 0). */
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
                // Reads host.service_tax rather than the seekBar argument, so this listener must
                // sit on that same bar.
                host.progress = host.service_tax.getProgress();
                host.lservice_tax.setText("Service Tax " + host.progress);
                break;
            }
            default: {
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
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default: {
                break;
            }
        }
    }
}
