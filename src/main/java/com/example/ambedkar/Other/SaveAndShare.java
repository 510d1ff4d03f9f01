package com.example.ambedkar.Other;

import android.app.Activity;

/**
 * The video player's share: the same download-and-offer as ShareImage.
 */
public class SaveAndShare {

    public static void downloadImage(Activity activity, String url) {
        ShareImage.downloadImage(activity, url);
    }
}
