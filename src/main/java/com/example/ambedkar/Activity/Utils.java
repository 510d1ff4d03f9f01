/*
 * Static helpers for activities in this package: reading a text asset into a String, sharing text
 * through the system chooser, and putting text on the clipboard.
 */
package com.example.ambedkar.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

public class Utils {


    static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;

        try {

            InputStream is = context.getAssets().open(fileName);

            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8. Any IOException is logged and null is returned, so callers must handle null.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer, "UTF-8");

        } catch (IOException ex) {

            ex.printStackTrace();

            return null;

        }

        return jsonString;

    }

    /** Offers the text to other apps as text/plain through a chooser. */
    static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip; "text" is the clip label, not the content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

}
