/*
 * Loads one app-open ad into appOpenAd and shows it when the observed lifecycle reaches ON_START.
 * The activity callbacks keep currentActivity pointing at the latest started or resumed activity,
 * which onStart uses as the host. loadAd's callback fills appOpenAd and loadTime, and
 * isAdAvailable reads both to reject missing or aged ads. When no usable ad exists, onStart
 * requests a new one instead of showing.
 */
package com.lorvirio.clock.app.advertisement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorvirio.clock.app.activities.LoadSplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;


import app.ads.AppOpenContentCallback;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  /**
   * Static, so shared by every instance; onStart shows nothing while it is true.
   */
  public static boolean isShowingAd;
  /**
   * Cleared when a load fails; while it is true, onStart finds an ad but does not show it.
   */
  public static boolean isLoadingAd;
  public AppOpenAd appOpenAd;
  public LoadSplashActivity splashActivity;
  public AdActivity adActivity;
  public Activity currentActivity;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  /**
   * Wall-clock milliseconds when appOpenAd arrived; isAdAvailable measures the ad's age from it.
   */
  public long loadTime;
  /** The context that ads are loaded with. */
  public final Application application;

  public AppOpenManager(Application application) {
    this.application = application;
  }

  // Request an ad.
  public final void loadAd() {
    // Do not load an ad if there is an unused ad
    if(isAdAvailable()) return;
    // On success the ad is stored with its arrival time for a later onStart; a failed load only
    // clears isLoadingAd and leaves any older ad in place.
    loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
      @Override
      public final void onAdLoaded(AppOpenAd ad) {

          appOpenAd = ad;
          loadTime = new Date().getTime();

      }

      @Override
      public final void onAdFailedToLoad(LoadAdError appOpenError) {
        isLoadingAd = false;


      }

    
    };
    AdRequest request = new AdRequest.Builder().build();
    AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
    Intrinsics.checkNotNull(callback);
    AppOpenAd.load(application, "ca-app-pub-0000000000000000/0000000000", request, callback);
  }

  /**
   * For example, an ad loaded 3 h 59 min ago is 14,340,000 ms old, under the 14,400,000 ms limit,
   * so it is still usable.
   */
  public final boolean isAdAvailable() {
    // An ad is usable only while younger than four hours; at exactly
    // that age it counts as expired.
    return (appOpenAd!= null) && (new Date().getTime() - loadTime < 4 * DateUtils.HOUR_IN_MILLIS);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public final void onActivityDestroyed(Activity activity) {

    // Cleared when any activity is destroyed, not only the tracked one; the next start or resume
    // sets it again.
    currentActivity = null;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {

    currentActivity = activity;


  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

  }

  @Override
  public final void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public final void onActivityStopped(Activity activity) {

  }


  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @SuppressLint("LogNotTimber")
  public final void onStart() {
    if(!isShowingAd && isAdAvailable()) {
        Log.d("AppOpenManager", "Will show ad.");
        AppOpenContentCallback callback = new AppOpenContentCallback(this);

        this.splashActivity = new LoadSplashActivity();
        this.adActivity = new AdActivity();
        // Classes are compared as their String.valueOf text, so a null current activity yields
        // "null" and matches neither excluded class.
        String currentAct = String.valueOf(this.currentActivity != null ? this.currentActivity.getClass() : null);
        String actStartSplash = String.valueOf(this.splashActivity != null ? LoadSplashActivity.class : null);
        String actStartAds = String.valueOf(this.adActivity != null ? AdActivity.class : null);
        // The ad is not shown over the splash screen or over the ad's own activity.
        if (!Intrinsics.areEqual(currentAct, actStartSplash)
                && !Intrinsics.areEqual(currentAct, actStartAds)
        ) {
          if(!isLoadingAd) {
            AppOpenAd ad = this.appOpenAd;
            Intrinsics.checkNotNull(ad);

            Activity activity = this.currentActivity;
            // Showing needs a host activity; if currentActivity is null, checkNotNull throws here.
            Intrinsics.checkNotNull(activity);
            ad.show(activity);
            ad = this.appOpenAd;
            Intrinsics.checkNotNull(ad);
            ad.setFullScreenContentCallback(callback);
          }
        }



    }else {
        Log.d("AppOpenManager", "Can not show ad.");
        this.loadAd();
      }

    }
  }
