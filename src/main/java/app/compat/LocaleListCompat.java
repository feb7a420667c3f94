/*
 * Wraps a platform LocaleList in a PlatformLocaleListImpl and forwards equals, hashCode and
 * toString to it, so two wrappers compare by their lists. forLanguageTags parses a comma-separated
 * tag string through LocaleUtils and LocaleListApi, and returns the shared EMPTY instance for null
 * or empty input. LocaleUtils also holds a rule for whether two locales match.
 */
package app.compat;

import android.icu.util.ULocale;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleListImpl impl;

    public static final class LocaleListApi {
        public static LocaleList create(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    public static final class LocaleUtils {
        public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

        /**
         * Equal locales match, and locales with different languages never do. After the
         * pseudo-locale checks, the result depends on scripts once likely subtags are added: zh-TW
         * (Hant) and zh-CN (Hans) fail, while en-US and en-GB (both Latn) match. If no script can
         * be inferred, a locale without a country matches any region, and one with a country needs
         * the same country.
         */
        public static boolean matchesLocale(Locale locale, Locale other) {
            if (locale.equals(other)) {
                return true;
            }
            if (!locale.getLanguage().equals(other.getLanguage())) {
                return false;
            }
            // Pseudo-locales only match when they are equal.
            boolean isPseudo = false;
            for (Locale pseudo : PSEUDO_LOCALES) {
                if (pseudo.equals(locale)) {
                    isPseudo = true;
                }
            }
            if (isPseudo) {
                return false;
            }
            Locale[] pseudoLocales = PSEUDO_LOCALES;
            int length = pseudoLocales.length;
            boolean otherIsPseudo = false;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                if (pseudoLocales[index].equals(other)) {
                    otherIsPseudo = true;
                    break;
                }
                index++;
            }
            if (otherIsPseudo) {
                return false;
            }
            String scriptOf = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
            return scriptOf.isEmpty() ? locale.getCountry().isEmpty() || locale.getCountry().equals(other.getCountry()) : scriptOf.equals(ULocale.addLikelySubtags(ULocale.forLocale(other)).getScript());
        }

        public static Locale forLanguageTag(String tag) {
            return Locale.forLanguageTag(tag);
        }
    }

    static {
        // Built once at class load from a zero-length LocaleList, and returned for every null or
        // empty tag string.
        LocaleList emptyList = LocaleListApi.create();
        EMPTY = new LocaleListCompat(new PlatformLocaleListImpl(emptyList));
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty entries, so every comma adds a slot: en-US,fr gives two
        // tags and en-US,fr, gives three.
        String[] tagArray = tags.split(",", -1);
        int length = tagArray.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales[i] = LocaleUtils.forLanguageTag(tagArray[i]);
        }
        // The LocaleList constructor rejects duplicate locales, such as en,en, with
        // IllegalArgumentException and null entries with NullPointerException.
        LocaleList localeList = LocaleListApi.create(locales);
        return new LocaleListCompat(new PlatformLocaleListImpl(localeList));
    }

    public LocaleListCompat(PlatformLocaleListImpl impl) {
        this.impl = impl;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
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
