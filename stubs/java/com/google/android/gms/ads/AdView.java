// Stand-in for Google Mobile Ads, which no registry here serves (see README): only what the app calls.
// A plain view that layouts can hold; its banner load has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
