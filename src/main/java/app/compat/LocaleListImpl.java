package app.compat;

import java.util.Locale;

/** The list behind LocaleListCompat: the platform's LocaleList or a plain array. */
interface LocaleListImpl {
    Locale get(int index);
}
