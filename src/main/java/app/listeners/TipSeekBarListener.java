/*
 * Updates the tip calculator's stored tip percentage or head count, and its caption, as the
 * matching seek bar moves.
 */
package app.listeners;

import android.widget.SeekBar;

import com.aldenex.unitcoverter.Finance.Tip_Calculator_Activity;

/**
 * Seek bar listener for the tip percentage and number of people seek bars
 * of Tip_Calculator_Activity.
 */
public final class TipSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** 0 = SBTipPercent, any other value = SBTotalPersons */
    public final int index;
    /**
     * The screen whose fields and captions this listener writes.
     */
    public final Tip_Calculator_Activity activity;

    /**
     * index 0 serves SBTipPercent; any other value serves SBTotalPersons.
     */
    public TipSeekBarListener(Tip_Calculator_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches read the activity's own bar rather than the progress argument, so the
        // values are right only when the listener sits on that bar. Any index other than 0 takes
        // the people branch.
        switch (index) {
            case 0:
                activity.TipPercent = activity.SBTipPercent.getProgress();
                activity.TVTipPValue.setText("Tip Percentage : " + activity.TipPercent);
                break;
            default:
                activity.TotalPeople = activity.SBTotalPersons.getProgress();
                activity.TVTotalPersons.setText("Number of People : " + activity.TotalPeople);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and stop do nothing for any index.
        switch (index) {
            case 0: break;
            case 1: break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (index) {
            case 0: break;
            case 1: break;
        }
    }
}
