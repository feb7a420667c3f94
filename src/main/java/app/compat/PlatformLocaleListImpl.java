package app.compat;

import android.os.LocaleList;

/**
 * Wraps a platform LocaleList; equality, hash and text delegate to it.
 */
public final class PlatformLocaleListImpl implements LocaleListImpl {
    public final LocaleList localeList;

    public PlatformLocaleListImpl(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlatformLocaleListImpl && localeList.equals(((PlatformLocaleListImpl) obj).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
