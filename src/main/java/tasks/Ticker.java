package tasks;

import com.aldenex.unitcoverter.Tools.Stop_Watch_Activity;

/**
 * The stopwatch's clock: each run adds a tenth of a second, shows the time and runs again 100 ms
 * later on the screen's handler, until the pause button removes it from the handler.
 */
public final class Ticker implements Runnable {
    public final Stop_Watch_Activity activity;

    public Ticker(Stop_Watch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tenths++;
        // Carry: 10 tenths make a second and 60 seconds a minute. For example, 0:59.9 is followed
        // by 1:00.0. Minutes have no upper limit.
        if (activity.tenths == 10) {
            activity.tenths = 0;
            activity.seconds++;
            if (activity.seconds == 60) {
                activity.seconds = 0;
                activity.minutes++;
            }
        }
        activity.updateTimeText();
        // The runnable reposts itself, so removing it once stops the loop. Posting it a second
        // time would double the rate.
        activity.handler.postDelayed(this, 100);
    }
}
