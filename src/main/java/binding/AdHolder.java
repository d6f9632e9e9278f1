package binding;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;

/**
 * Holds the language screen's ad view.
 */
public final class AdHolder {
    /**
     * Java leaves this null until a caller assigns it.
     */
    public NativeBannerMedium value;
}
