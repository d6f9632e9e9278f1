package callbacks;

import com.aldenex.unitcoverter.Language.LanguageActivity;

/**
 * Holds the screen that owns a language list; the row click listener reads it.
 */
public final class CallbackHolder {
    public final LanguageActivity owner;

    /**
     * The owner is fixed here and cannot be replaced later.
     */
    public CallbackHolder(LanguageActivity owner) {
        this.owner = owner;
    }
}
