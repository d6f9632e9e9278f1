/*
 * Initialization listener for the mobile ads SDK whose completion callback ignores the status and
 * does nothing.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public AdInitListener() {}

    @Override
    public final void onInitializationComplete(InitializationStatus status) {}
}
