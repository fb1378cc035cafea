/*
 * Loads and shows a full-screen interstitial ad, and works out an adaptive banner size.
 * LoadFullAdGoogle builds the shared interstitial and requests its first ad. Its listener requests
 * another ad after each close, and displayInterstitial shows the ad only once one has loaded.
 */
package com.solrelia.calculator.calender;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManagerPC {
    /**
     * Shared by both interstitial methods; null until LoadFullAdGoogle has run, and replaced by a
     * new instance on every call to it.
     */
    static InterstitialAd interstitialGoogle;

    public static void LoadFullAdGoogle(final Context mContext) {
        try {
            interstitialGoogle = new InterstitialAd(mContext);
            interstitialGoogle.setAdUnitId(mContext.getResources().getString(R.string.admob_interstitial_ad_id));
            if (!interstitialGoogle.isLoading() && !interstitialGoogle.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialGoogle.loadAd(adRequest);
            }
            interstitialGoogle.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    Log.e("Full", "Full ADS Error" + i);
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Requesting the next ad as soon as this one is closed lets a later
                    // displayInterstitial call find a loaded ad without calling LoadFullAdGoogle
                    // again.
                    if (!interstitialGoogle.isLoading() && !interstitialGoogle.isLoaded()) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitialGoogle.loadAd(adRequest);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void displayInterstitial(final Context mContext) {
        if (interstitialGoogle != null) {
            // If no ad has finished loading, the call does nothing.
            if (interstitialGoogle.isLoaded()) {
                Log.e("Full", "Full ADS ");
                interstitialGoogle.show();
            }
        }
    }

    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units and truncates the
        // result: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

}
