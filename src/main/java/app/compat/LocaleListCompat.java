/*
 * Wraps a list of locales behind one internal interface: on API 24 and later it delegates to the
 * platform LocaleList, and below that to a legacy implementation built from the same array.
 * Indexing, equality, hashing and text all forward to the wrapped implementation, so two wrappers
 * are equal only when their implementations are equal. A package-level helper also turns a tag
 * written with dashes or underscores into a Locale.
 */
package app.compat;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    private LocaleListImpl mImpl;

    static {
        // Builds an empty list once when the class loads, and the result is discarded.
        create();
    }

    private LocaleListCompat(LocaleListImpl impl) {
        this.mImpl = impl;
    }

    public static LocaleListCompat create(Locale... localeList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return wrap(new LocaleList(localeList));
        }
        return new LocaleListCompat(new LocaleListLegacyImpl(localeList));
    }

    public static LocaleListCompat wrap(LocaleList list) {
        return new LocaleListCompat(new LocaleListPlatformImpl(list));
    }

    public Locale get(int index) {
        return this.mImpl.get(index);
    }

    public boolean equals(Object other) {
        // Equality is decided by the wrapped implementations, so any non-wrapper argument,
        // including null, gives false.
        return (other instanceof LocaleListCompat) && this.mImpl.equals(((LocaleListCompat) other).mImpl);
    }

    public int hashCode() {
        return this.mImpl.hashCode();
    }

    public String toString() {
        return this.mImpl.toString();
    }

    static Locale parseLanguageTag(String tag) {
        if (tag.contains("-")) {
            // The -1 limit keeps trailing empty parts, so "en-" gives ["en", ""] and a Locale with
            // an empty country; only the first three parts are used, so "de-DE-x-y" yields
            // Locale("de", "DE", "x").
            String[] subtags = tag.split("-", -1);
            if (subtags.length > 2) {
                return new Locale(subtags[0], subtags[1], subtags[2]);
            }
            if (subtags.length > 1) {
                return new Locale(subtags[0], subtags[1]);
            }
            if (subtags.length == 1) {
                return new Locale(subtags[0]);
            }
        } else if (!tag.contains("_")) {
            // With no separator the whole tag is taken as the language, for example "fr"; a null
            // tag fails earlier in contains.
            return new Locale(tag);
        } else {
            // Underscore tags such as "en_US" are split the same way as dash tags above.
            String[] subtags2 = tag.split("_", -1);
            if (subtags2.length > 2) {
                return new Locale(subtags2[0], subtags2[1], subtags2[2]);
            }
            if (subtags2.length > 1) {
                return new Locale(subtags2[0], subtags2[1]);
            }
            if (subtags2.length == 1) {
                return new Locale(subtags2[0]);
            }
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + tag + "]");
    }
}
