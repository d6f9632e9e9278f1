/*
 * Wraps a LocaleListInterface chosen by platform level: from API 24 a PlatformLocaleList over the
 * platform list, otherwise an ArrayLocaleList over the array. Equality, hash and text all delegate
 * to that wrapped impl.
 */
package compat;

import android.os.Build;

import java.util.Locale;

import locale.LocaleListFactory;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = forLocales(new Locale[0]);
    public final LocaleListInterface impl;

    public LocaleListCompat(LocaleListInterface localeListInterface) {
        this.impl = localeListInterface;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // Limit -1 keeps trailing empty pieces, so "en,fr," gives three locales, not two.
            String[] split = tags.split(",", -1);
            int length = split.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                String tag = split[i];
                locales[i] = Locale.forLanguageTag(tag);
            }
            return forLocales(locales);
        }
        // Null or empty input returns the shared EMPTY instance.
        return EMPTY;
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new PlatformLocaleList(LocaleListFactory.create(locales)));
        }
        return new LocaleListCompat(new ArrayLocaleList(locales));
    }

    @Override
    public final boolean equals(Object other) {
        // Only another LocaleListCompat with an equal impl counts as equal.
        if ((other instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) other).impl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
