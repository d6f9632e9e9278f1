package binding;

/**
 * Holds the language screen's ad view.
 */
public final class AdHolder {
    public Object value;
}
