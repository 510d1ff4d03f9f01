/*
 * Splash screen that shows an image, sets up the Mobile Ads SDK and waits three seconds. It then
 * asks the application object to show an app open ad before moving to MainActivity. createTimer
 * drives the wait, and its onFinish hands control to NewMyApplication.showAdIfAvailable, whose
 * completion callback calls startMainActivity. If the application is some other class, the ad step
 * is skipped and MainActivity opens directly.
 */
package com.example.ambedkar.Activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.example.ambedkar.Application.NewMyApplication;
import com.example.ambedkar.MainActivity;
import com.example.ambedkar.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class Splash extends AppCompatActivity {


    ImageView splashimg;

    private static final String LOG_TAG = "SplashActivity";

    // The number of seconds to wait before showing the app open ad.

    private static final long COUNTER_TIME = 3;

    // Seconds remaining.
    private long secondsRemaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Forces light mode for the whole app from here on, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        splashimg=findViewById(R.id.splash_img);

        Glide.with(Splash.this).load(R.drawable.kri).into(splashimg);

        // Create a list of device IDs(via Logcat)
        List<String> testDeviceIds = Arrays.asList("8EF005FEF4C6F7913DC1A540D073C423");
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // The completion callback is empty, so the countdown below starts at once and does not
        // wait for the SDK to finish initializing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Start the splash countdown.
        createTimer(COUNTER_TIME);

    }
    private void createTimer(long seconds) {

        // The total is seconds times 1000 ms, ticking once a second; with COUNTER_TIME at 3 that
        // is a 3000 ms countdown.
        final CountDownTimer countDownTimer =  new CountDownTimer(seconds * 1000, 1000) {

            // Called every 1000 milliseconds(1 second).

            public void onTick(long millisUntilFinished) {

                // Integer division plus one rounds up to whole seconds: 2400 ms left gives 2 + 1 =
                // 3, and 400 ms gives 0 + 1 = 1.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);

            }



            // Called when the timer is finished.

            public void onFinish() {

                secondsRemaining = 0;

                Application application = getApplication();

                // If the application is not an instance of NewMyApplication, log an error message and

                // start the  MainActivity without showing the app open ad.

                if (!(application instanceof NewMyApplication)) {

                    Log.e(LOG_TAG, "Failed to cast application to NewMyApplication.");

                    startMainActivity();

                    return;

                }



                // Show the app open ad.

                ((NewMyApplication) application).showAdIfAvailable(

                        Splash.this,

                        new NewMyApplication.OnShowAdCompleteListener() {

                            @Override

                            public void onShowAdComplete() {

                                startMainActivity();

                            }

                        });

            }

        };

        countDownTimer.start();

    }
    private void startMainActivity() {

        Intent intent = new Intent(this, MainActivity.class);

        startActivity(intent);

        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();

    }
}
