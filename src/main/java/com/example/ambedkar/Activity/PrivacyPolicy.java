/*
 * Shows the privacy policy page in a WebView with a banner ad below it. A click count kept by
 * SessionManager is read once in onCreate. At 3 or more it is reset to 0 and LoadInterstitial is
 * asked to load an ad. This screen only resets the count and never raises it.
 */
package com.example.ambedkar.Activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ambedkar.Other.LoadInterstitial;
import com.example.ambedkar.Other.SessionManager;
import com.example.ambedkar.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PrivacyPolicy extends AppCompatActivity {

    WebView webView;
    SessionManager sessionManager;
    AdView adView;
    AdRequest adRequest;
    int MIN_CLICK_INTERVAL=3;
    int count;
    LoadInterstitial loadInterstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        sessionManager=new SessionManager(this);
        loadInterstitial=new LoadInterstitial(PrivacyPolicy.this);
        adRequest=new AdRequest.Builder().build();
        count=sessionManager.getCount();
        Log.d("PrivacyPolicy","Click count: "+count);

        // With MIN_CLICK_INTERVAL at 3, stored counts of 3, 4 or higher all qualify. The reset
        // happens before loading, so the next ad needs the count rebuilt from 0.
        if(count>=MIN_CLICK_INTERVAL)
        {
            sessionManager.setCount(0);
            loadInterstitial.loadInterstitial();
        }
        webView=findViewById(R.id.webView);
        adView=findViewById(R.id.ad_view);
        adView.loadAd(adRequest);
        webView.loadUrl(getResources().getString(R.string.privacy_url));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }
}
