/*
 * A two-step share. On a background thread, downloadImage copies the URL's bytes into a cache file
 * named after the URL's last path segment. It then posts share to the UI thread, which wraps the
 * file in a FileProvider content URI and opens a chooser with read permission granted.
 */
package com.example.ambedkar.Other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a file into the app's cache off the main thread, then offers it to other apps through
 * the manifest's FileProvider.
 */
public class ShareImage {

    public static void downloadImage(Activity activity, String url) {
        new Thread(() -> {
            // Two URLs with the same last segment write the same cache file, and the second
            // overwrites the first.
            File file = new File(activity.getCacheDir(), Uri.parse(url).getLastPathSegment());
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            } catch (IOException e) {
                Log.e("ShareImage", "Download of " + url + " failed", e);
                // After a failure no share is started. A partly written file can stay in the
                // cache.
                return;
            }
            // This runs only after the try block has closed both streams, so share always gets a
            // complete file.
            activity.runOnUiThread(() -> share(activity, file));
        }).start();
    }

    private static void share(Activity activity, File file) {
        // The authority must match the provider declared in the manifest, which is the package
        // name plus ".provider". The cache directory must be among that provider's paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app gets temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
