// Stand-in for Google Mobile Ads, which no registry here serves (see README): only what the app calls.
// What the interstitial and app-open ads share: loads succeed, and every callback arrives later on
// the main thread, never inside the call.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected static <T> void deliver(AdLoadCallback<T> loadCallback, T ad) {
        later(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown, then dismissed, to the callback set by then. */
    public void show(Activity activity) {
        later(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        later(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
