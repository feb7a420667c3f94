/*
 * Checks two parts of the locale-list compatibility code under Robolectric. The first is that a
 * list built from comma-separated language tags compares, hashes and prints by its locales in
 * order, and that an empty tag string returns the shared EMPTY instance. The second is that
 * LocaleUtils.matchesLocale is expected to match locales of one language whose scripts agree, and
 * to match pseudo-locales only to themselves.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.compat.LocaleListCompat.LocaleUtils;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {
    @Test
    public void forLanguageTagsAndEquals() {
        LocaleListCompat list = LocaleListCompat.forLanguageTags("en-US,fr");
        assertEquals(LocaleListCompat.forLanguageTags("en-US,fr"), list);
        assertEquals(LocaleListCompat.forLanguageTags("en-US,fr").hashCode(), list.hashCode());
        // Order matters: the same two locales in reverse order make an unequal list.
        assertNotEquals(LocaleListCompat.forLanguageTags("fr,en-US"), list);
        // Each locale prints in Locale.toString form, so en-US appears as en_US.
        assertEquals("[en_US,fr]", list.toString());
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
    }

    @Test
    public void matchesLocale() {
        assertTrue(LocaleUtils.matchesLocale(Locale.forLanguageTag("en-GB"), Locale.US));
        assertFalse(LocaleUtils.matchesLocale(Locale.US, Locale.FRANCE));
        // pseudo-locales match only themselves
        assertFalse(LocaleUtils.matchesLocale(new Locale("en", "XA"), Locale.US));
        assertFalse(LocaleUtils.matchesLocale(Locale.US, new Locale("en", "XA")));
        assertTrue(LocaleUtils.matchesLocale(new Locale("en", "XA"), new Locale("en", "XA")));
        // same language, different likely script
        assertFalse(LocaleUtils.matchesLocale(Locale.forLanguageTag("zh-TW"), Locale.forLanguageTag("zh-CN")));
        assertTrue(LocaleUtils.matchesLocale(Locale.forLanguageTag("zh-TW"), Locale.forLanguageTag("zh-HK")));
        // No match is expected: an explicit Latin script on one side does not equal whatever
        // script the code infers for bare sr.
        assertFalse(LocaleUtils.matchesLocale(Locale.forLanguageTag("sr-Latn"), Locale.forLanguageTag("sr")));
    }
}
