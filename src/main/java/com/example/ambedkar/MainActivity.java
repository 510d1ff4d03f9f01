/*
 * The home screen. onCreate makes one SessionManager and then calls open for six controls, each
 * pairing a view id with the activity it starts. Every tap goes through the same lambda, which
 * raises the stored tap count before starting the screen.
 */
package com.example.ambedkar;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ambedkar.Activity.Image;
import com.example.ambedkar.Activity.PrivacyPolicy;
import com.example.ambedkar.Activity.Text;
import com.example.ambedkar.Activity.Video;
import com.example.ambedkar.Activity.gita_adhayay;
import com.example.ambedkar.Activity.gita_vachan;
import com.example.ambedkar.Other.SessionManager;

/**
 * Home screen: one control per screen. Every tap counts in SessionManager, which PrivacyPolicy
 * reads for its interstitial.
 */
public class MainActivity extends AppCompatActivity {

    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sessionManager = new SessionManager(this);

        open(R.id.addyay, gita_adhayay.class);
        open(R.id.vachan, gita_vachan.class);
        open(R.id.image_card, Image.class);
        open(R.id.wishes, Text.class);
        open(R.id.video, Video.class);
        open(R.id.privacypolicy, PrivacyPolicy.class);
    }

    private void open(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(view -> {
            // This is a read followed by a write on SharedPreferences. apply updates the in-memory
            // value at once, so two quick taps store 1 and then 2 even before the disk write
            // finishes.
            sessionManager.setCount(sessionManager.getCount() + 1);
            startActivity(new Intent(MainActivity.this, screen));
        });
    }
}
