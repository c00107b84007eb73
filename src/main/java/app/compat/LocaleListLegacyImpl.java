/*
 * Wraps a copy of the given Locale array, so later changes to the caller's array don't show
 * through. get returns null instead of throwing for an index outside 0 to length-1, and equality,
 * hash and text all follow the array contents element by element.
 */
package app.compat;

import java.util.Arrays;
import java.util.Locale;

/** LocaleListImpl over a plain array, for devices before API 24. */
final class LocaleListLegacyImpl implements LocaleListImpl {
    private final Locale[] list;

    LocaleListLegacyImpl(Locale... list) {
        this.list = list.clone();
    }

    @Override
    public Locale get(int index) {
        return index >= 0 && index < list.length ? list[index] : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListLegacyImpl && Arrays.equals(list, ((LocaleListLegacyImpl) other).list);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(list);
    }

    @Override
    public String toString() {
        return Arrays.toString(list);
    }
}
