// Stand-in for Google Mobile Ads, which no registry here serves (see README): only what the app calls.
package com.google.android.gms.ads;

public interface MediaContent {
}
