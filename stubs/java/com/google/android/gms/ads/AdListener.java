// Stand-in for Google Mobile Ads, which no registry here serves (see README): only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
