/*
 * Tests AppOpenManager's cached app-open ad: how long a stored ad counts as available, and that a
 * second loadAd keeps the ad the first one stored. The load callback arrives through the main
 * looper, so the test idles it before reading appOpenAd and loadTime.
 */
package com.lorvirio.clock.app.advertisement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.ads.appopen.AppOpenAd;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());

    @Test
    public void adIsAvailableForFourHours() {
        assertFalse(manager.isAdAvailable());
        manager.appOpenAd = new AppOpenAd();
        // Ages in ms: 0 and one minute under four hours (14,400,000 ms) count as available, while
        // exactly four hours does not, so the limit is strict.
        long[] ages = {0, 14_400_000L - 60_000, 14_400_000L};
        for (int i = 0; i < ages.length; i++) {
            manager.loadTime = new Date().getTime() - ages[i];
            assertEquals(i < 2, manager.isAdAvailable());
        }
    }

    @Test
    public void loadAdStoresAdOnce() {
        long before = new Date().getTime();
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        assertTrue(manager.loadTime >= before && manager.loadTime <= new Date().getTime());
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, manager.appOpenAd);
    }
}
