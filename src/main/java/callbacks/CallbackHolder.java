package callbacks;

/**
 * Holds the screen that owns a language list; the row click listener reads it.
 */
public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
