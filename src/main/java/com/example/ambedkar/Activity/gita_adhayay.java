/*
 * Shows a list of 18 chapters with a banner ad, plus an interstitial ad that appears on some
 * chapter taps. Each tap increments a counter. On every fourth tap, when an interstitial is
 * loaded, the tapped index is stored and the ad is shown. The chapter then opens from the ad's
 * dismissal or failed-show callback. On every other tap the chapter opens at once. Opening a
 * chapter starts shlok_list with the zero-based row index in the "Adhayay_number" extra. After
 * each ad is dismissed or fails to show, a new one is loaded.
 */
package com.example.ambedkar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;

public class gita_adhayay extends AppCompatActivity {
    private RecyclerView recyclerView;
    AdView adView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts chapter taps for this activity instance, whether or not an ad follows.
     */
    private int clickCount = 0;
    // Chapter to open once the interstitial ad is dismissed
    private int pendingPosition;
    /**
     * Entries 14 to 18 reuse card_img1 to card_img5, so this list matches the other two at 18
     * entries each.
     */
    private ArrayList<Integer> imageIds = new ArrayList<>(Arrays.asList(
            R.drawable.card_img1,
            R.drawable.card_img2,
            R.drawable.card_img3,
            R.drawable.card_img4,
            R.drawable.card_img5,
            R.drawable.card_img6,
            R.drawable.card_img7,
            R.drawable.card_img8,
            R.drawable.card_img9,
            R.drawable.card_img10,
            R.drawable.card_img11,
            R.drawable.card_img12,
            R.drawable.card_img13,
            R.drawable.card_img1,
            R.drawable.card_img2,
            R.drawable.card_img3,
            R.drawable.card_img4,
            R.drawable.card_img5
    ));

    private ArrayList<String> adhayayNames = new ArrayList<>(Arrays.asList(
            "अर्जुनविषादयोग",
            "सांख्ययोग",
            "कर्मयोग",
            "ज्ञानकर्मसंन्यासयोग",
            "कर्मसंन्यासयोग",
            "आत्मसंयम",
            "ज्ञानविज्ञानयोग",
            "अक्षरब्रह्मयोग",
            "राजविद्याराजगुह्ययोग",
            "विभूतियोग",
            "विश्वरूपदर्शनयोग",
            "भक्तियोग",
            "क्षेत्र-क्षेत्रज्ञविभागयोग",
            "गुणत्रयविभागयोग",
            "पुरुषोत्तमयोग",
            "दैवासुरसम्पद्विभागयोग",
            "श्रद्धात्रयविभागयोग",
            "मोक्षसंन्यास"
    ));

    /**
     * These label strings are shown unchanged in each row's second text line.
     */
    private ArrayList<String> shlokNumbers = new ArrayList<>(Arrays.asList(
            "अध्याय १        शलोक ४५",
            "अध्याय २        शलोक ७२",
            "अध्याय ३        शलोक ४३",
            "अध्याय ४        शलोक ४२",
            "अध्याय ५        शलोक २९",
            "अध्याय ६        शलोक ४७",
            "अध्याय ७        शलोक ३०",
            "अध्याय ८        शलोक २८",
            "अध्याय ९        शलोक ३४",
            "अध्याय १०        शलोक ४२",
            "अध्याय ११        शलोक ५५",
            "अध्याय १२        शलोक २०",
            "अध्याय १३        शलोक ३५",
            "अध्याय १४        शलोक २७",
            "अध्याय १५        शलोक २०",
            "अध्याय १६        शलोक २४",
            "अध्याय १७        शलोक २८",
            "अध्याय १८        शलोक ७८"
    ));



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both list and ad_view, because they are looked up right after it
        // is set.
        setContentView(R.layout.activity_gita_adhayay);
        recyclerView = findViewById(R.id.list);
        adView = findViewById(R.id.ad_view);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The interstitial load starts at creation, so an ad may be ready by the fourth tap. Until
        // it loads, every tap opens its chapter directly.
        loadInterstitialAd();
        setupRecyclerView();
    }
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // The adapter keeps these three lists by reference, so they must stay 18 entries long and
        // in step.
        custom_adapter adapter = new custom_adapter(imageIds, adhayayNames, shlokNumbers, this);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new custom_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Every tap goes through handleAdTrigger, which opens the chapter either now or
                // after the ad.
                handleAdTrigger(position);
            }
        });
    }

    private void handleAdTrigger(int position) {
        clickCount++;

        // Worked example: taps 1 to 3 open at once. Tap 4 with an ad loaded stores the index and
        // shows the ad. Tap 4 with no ad opens directly, and the next chance is tap 8.
        if (clickCount % 4 == 0 && mInterstitialAd != null) {
            // Stored before show() because on this path the chapter is opened only from the
            // dismissal or failed-show callback.
            pendingPosition = position;
            mInterstitialAd.show(gita_adhayay.this);
        } else {
            openNextActivity(position);
        }
    }

    private void openNextActivity(int position) {
        Intent intent = new Intent(gita_adhayay.this, shlok_list.class);
        // The index is zero-based, so the first chapter is sent as 0.
        intent.putExtra("Adhayay_number", position);
        startActivity(intent);
    }
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous; mInterstitialAd stays null until onAdLoaded assigns it.
        InterstitialAd.load(
                this,
                getResources().getString(R.string.inter_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("Admob", "Failed to load interstitial ad: " + loadAdError.getMessage());
                        // With the field null, handleAdTrigger opens chapters directly. This
                        // callback starts no new load.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.d("Admob", "Interstitial ad loaded.");
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("Admob", "Ad dismissed, opening activity.");
                                // Cleared before reloading so that a tap arriving before the next
                                // load completes opens its chapter directly instead of reusing a
                                // spent ad.
                                mInterstitialAd = null;
                                loadInterstitialAd();
                                // Opens the chapter whose tap triggered the ad, using the index
                                // stored just before show().
                                openNextActivity(pendingPosition);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("Admob", "Ad failed to show: " + adError.getMessage());
                                mInterstitialAd = null;
                                loadInterstitialAd();
                                // The chapter still opens when the ad cannot show, so that tap's
                                // navigation still happens.
                                openNextActivity(pendingPosition);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("Admob", "Interstitial ad is showing.");
                                // Cleared once the ad is on screen so it is not shown again; the
                                // next load starts only on dismissal or failed show.
                                mInterstitialAd = null;
                            }
                        });
                    }
                }
        );
    }

}
