package com.example.ambedkar.Other;

import android.app.Activity;

/**
 * The video player's download: the same DownloadManager hand-off as DownloadImage.
 */
public class DownloadVideo {

    public static void download(Activity activity, String url) {
        DownloadImage.download(activity, url);
    }
}
