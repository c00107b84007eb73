/*
 * Forwards get, equals, hashCode and toString to the wrapped platform LocaleList, so two wrappers
 * compare equal only when their lists do. Out-of-range handling in get is left to LocaleList.get,
 * unlike the bounds check in the array version.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

/** LocaleListImpl over the platform's LocaleList (API 24 and later). */
final class LocaleListPlatformImpl implements LocaleListImpl {
    private final LocaleList list;

    LocaleListPlatformImpl(LocaleList list) {
        this.list = list;
    }

    @Override
    public Locale get(int index) {
        return list.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformImpl && list.equals(((LocaleListPlatformImpl) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
