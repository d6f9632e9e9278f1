/*
 * Common view of a locale list; unwrap returns the backing object.
 */
package compat;

import java.util.Locale;

public interface LocaleListInterface {
    Object unwrap();

    Locale get(int i);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
