package binding;

import android.view.View;

/**
 * The splash screen's views that SplashStep switches: the card with the start button and the
 * progress bar.
 */
public final class SplashBinding {
    /**
     * Both stay null until Splash_Activity.onCreate looks them up.
     */
    public View cardView;
    public View progressBar;
}
