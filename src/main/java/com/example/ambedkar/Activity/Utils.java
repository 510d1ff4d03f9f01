package com.example.ambedkar.Activity;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class Utils {


    static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;

        try {

            InputStream is = context.getAssets().open(fileName);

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

}
