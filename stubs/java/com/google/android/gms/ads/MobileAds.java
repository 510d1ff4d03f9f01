// Stand-in for Google Mobile Ads, which no registry here serves (see README): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Test devices matter only to the real ad server. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        FullScreenAd.later(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
