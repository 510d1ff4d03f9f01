/*
 * Lists text entries for one category fetched from a server, with a banner ad and an interstitial
 * that may show on every fourth item tap. onCreate loads the banner, starts an interstitial load
 * and runs LoadAllText. LoadAllText shows a blocking progress dialog, posts the request in the
 * background and fills the static textmodelArrayList. onPostExecute then attaches a TextAdapter
 * over that list and opens Text_display with the tapped position. The interstitial is held in
 * m_interstitialAd and replaced by a fresh load after each dismissal or failed show.
 */
package com.example.ambedkar.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.Adapter.TextAdapter;
import com.example.ambedkar.Model.Textmodel;
import com.example.ambedkar.Other.JSONParser;
import com.example.ambedkar.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Text extends AppCompatActivity {

    JSONParser jParser=new JSONParser();
    JSONArray products=null;
    private ProgressDialog pDialog;
    /**
     * The server status is read from the "error" key. Only the value 200 counts as success, in
     * both the background step and the UI step.
     */
    private static final String TAG_SUCCESS="error";
    /**
     * Public and static, so its contents outlive this activity. It is cleared and refilled only on
     * a 200 response, so a failed load keeps the previous entries.
     */
    public static ArrayList<Textmodel> textmodelArrayList =new ArrayList<Textmodel>();
    /**
     * Written on the background thread and read in onPostExecute. It stays 0 if parsing fails
     * before the status is read.
     */
    int success;
    RecyclerView textrec;

    InterstitialAd m_interstitialAd;
    AdView adView;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textrec=findViewById(R.id.textrec);
        adView=findViewById(R.id.ad_view);
        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        textrec.setLayoutManager(linearLayoutManager);
        loadInterstitial();

        //Start loading all text in background
        new LoadAllText().execute();
    }

    @Override
    protected void onDestroy() {
        // A load still running when the screen goes would leave its dialog on a dead window.
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Counts item taps for this activity instance only; it starts from 0 each time the screen is
     * created.
     */
    private int clickCount = 0; // Initialize the click count

    private void handleAdTrigger() {
        // Increment click count on each item click
        clickCount++;

        // Check if it's the 4th click, then show the ad
        if (clickCount % 4 == 0 && m_interstitialAd != null) {
            m_interstitialAd.show(Text.this);
        } else {
            Log.d("Admob", "Interstitial ad not ready or not required");
        }
    }



    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the inter_ad string resource. The callback runs later, so
        // m_interstitialAd stays null until a load succeeds.
        InterstitialAd.load(Text.this, getResources().getString(R.string.inter_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Admob", "Failed to load interstitial ad: " + loadAdError.getMessage());
                        m_interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d("Admob", "Interstitial ad loaded.");
                        m_interstitialAd = interstitialAd;
                        m_interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("Admob", "Ad dismissed, loading next ad.");
                                m_interstitialAd = null;
                                loadInterstitial(); // Load the next ad after dismiss
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("Admob", "Ad failed to show: " + adError.getMessage());
                                m_interstitialAd = null;
                                loadInterstitial(); // Retry loading a new ad
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("Admob", "Interstitial ad is showing.");
                                // Cleared as soon as the ad is on screen, so handleAdTrigger will
                                // not call show on it again; the replacement is requested on
                                // dismissal.
                                m_interstitialAd = null;
                            }
                        });
                    }
                });
    }



    class LoadAllText extends AsyncTask<String,String ,String>
    {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread. It is not cancelable, so the user waits until
            // onPostExecute dismisses it.
            pDialog=new ProgressDialog(Text.this);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try{
                List<NameValuePair> params=new ArrayList<>();
                // The POST body carries a fixed tag and the category_id string resource.
                params.add(new BasicNameValuePair("tag","viewuser1"));
                params.add(new BasicNameValuePair("category_id",getResources().getString(R.string.category_id)));
                JSONObject json=jParser.makeHttpRequest(getResources().getString(R.string.url),"POST",params);

                Log.d("All Products: ",json.toString());
                success=json.getInt(TAG_SUCCESS);
                if(success==200)
                {
                    textmodelArrayList.clear();
                    Log.d("success",String.valueOf(success));

                    // Entries are under data.message. Each is an object whose own "message" string
                    // becomes one Textmodel, in server order.
                    JSONObject object=json.getJSONObject("data");
                    products=object.getJSONArray("message");

                    for (int i=0;i<products.length();i++)
                    {
                        JSONObject c1=products.getJSONObject(i);
                        String text=c1.getString("message");
                        textmodelArrayList.add(new Textmodel(text));
                    }
                }


            }catch (JSONException e)
            {
                e.printStackTrace();
            }

            return null;
        }
        @Override
        protected void onPostExecute(String s) {

            if (pDialog.isShowing()) pDialog.dismiss();
            if (success == 200) {
                // The adapter is built over the shared static list itself, not a copy made here.
                TextAdapter adapter = new TextAdapter(Text.this, textmodelArrayList);
                textrec.setAdapter(adapter);
                int resId = R.anim.layout_animation_fall_down;
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(), resId);
                textrec.setLayoutAnimation(animation);

                adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, View v) {
                        handleAdTrigger();
                        Intent intent = new Intent(getApplicationContext(), Text_display.class);
                        // Only the list position travels in the Intent, under the key "pos"; the
                        // entry itself is not put in the extras.
                        intent.putExtra("pos", position);
                        startActivity(intent);
                    }
                });

            }

        }
    }
}
