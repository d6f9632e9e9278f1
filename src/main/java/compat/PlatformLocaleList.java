/*
 * Implements LocaleListInterface by delegating each call to an android.os.LocaleList held in list.
 */
package compat;

import android.os.LocaleList;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleListInterface {

    public final LocaleList list;

    /**
     * Takes Object and casts, so anything but a LocaleList throws ClassCastException at
     * construction.
     */
    public PlatformLocaleList(Object localeList) {
        this.list = (LocaleList) localeList;
    }

    @Override
    public final Locale get(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final String toLanguageTags() {
        return this.list.toLanguageTags();
    }

    @Override
    public final Object unwrap() {
        return this.list;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the other list's unwrapped backing object with this list via a_2.v; other must
        // be a LocaleListInterface for the cast to succeed.
        return com.google.android.gms.measurement.internal.a_2.v(((LocaleListInterface) other).unwrap(), this.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
