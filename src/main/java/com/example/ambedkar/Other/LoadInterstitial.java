/*
 * Requests one interstitial per loadInterstitial call and shows it from inside the load callback.
 * No ad is stored, so there is nothing to show later, and every call makes a new request. A failed
 * load is only logged.
 */
package com.example.ambedkar.Other;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.ambedkar.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial and shows it on the activity as soon as it has loaded.
 */
public class LoadInterstitial {
    /**
     * This activity is used for the request and later, in the callback, as the host the ad shows
     * over.
     */
    private final Activity activity;

    public LoadInterstitial(Activity activity) {
        this.activity = activity;
    }

    public void loadInterstitial() {
        // The ad unit id comes from R.string.inter_ad, and each call builds a new request with no
        // extras.
        InterstitialAd.load(activity, activity.getResources().getString(R.string.inter_ad), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Only the showing event is handled, so callers get no signal when the ad
                        // is dismissed or fails to show.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // ChaptersTest.showing looks for this exact text under the tag
                                // "Admob", so changing the wording breaks that check.
                                Log.d("Admob", "Interstitial ad is showing.");
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Nothing retries after a failure; the next call to loadInterstitial
                        // starts over.
                        Log.d("Admob", "Failed to load interstitial ad: " + loadAdError.getMessage());
                    }
                });
    }
}
