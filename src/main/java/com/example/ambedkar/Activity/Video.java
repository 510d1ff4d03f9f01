/*
 * Lists videos for one category fetched from a server and opens Video_player on a tapped item,
 * with an interstitial requested as the screen opens. onCreate builds one AdRequest, starts the
 * interstitial load and runs LoadAllVideo. LoadAllVideo shows a blocking dialog, posts the request
 * in the background and refills the static videomodelArrayList. onPostExecute attaches a
 * VideoAdapter over that list. Video_player reads the same static list and uses the passed
 * position as its starting index.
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

import com.example.ambedkar.Adapter.VideoAdapter;
import com.example.ambedkar.Model.Videomodel;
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

public class Video extends AppCompatActivity {

    JSONParser jParser=new JSONParser();

    JSONArray products=null;
    private ProgressDialog pDialog;
    private static final String TAG_SUCCESS="error";
    /**
     * Shared with Video_player, which builds its playlist from this list. It is cleared and
     * refilled only on a 200 response, so a failed load keeps the previous entries.
     */
    public static ArrayList<Videomodel> videomodelArrayList =new ArrayList<Videomodel>();
    /**
     * Set on the background thread and checked in onPostExecute; its starting value of 0 is
     * treated as failure.
     */
    int success;
    RecyclerView videorec;
    InterstitialAd m_interstitialAd;

    AdView adView;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videorec=findViewById(R.id.videorec);
        // Built before loadInterstitial is called, which passes it to InterstitialAd.load.
        adRequest=new AdRequest.Builder().build();
        loadInterstitial();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        videorec.setLayoutManager(linearLayoutManager);
        new LoadAllVideo().execute();
    }

    @Override
    protected void onDestroy() {
        // A load still running when the screen goes would leave its dialog on a dead window.
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
        super.onDestroy();
    }

    private void loadInterstitial() {
        InterstitialAd.load(Video.this,getResources().getString(R.string.inter_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.d("Admob","interstitial ad loaded");
                        m_interstitialAd=interstitialAd;
                        // The ad is shown the moment it finishes loading, not in response to any
                        // tap.
                        m_interstitialAd.show(Video.this);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load is not retried; loadInterstitial is called only from
                        // onCreate.
                        m_interstitialAd=null;
                    }
                });
        if (m_interstitialAd != null) {
            m_interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.d("Admob","Ad Dismiss");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.d("Admob","Ad Failed to show"+adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.d("Admob","Ad Displayed");
                }
            });
        }


    }

    class LoadAllVideo extends AsyncTask<String,String,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pDialog=new ProgressDialog(Video.this);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try{
                List<NameValuePair> params=new ArrayList<>();
                // The POST body carries the tag "viewuser" and the category_id string resource;
                // Text sends "viewuser1" with the same category.
                params.add(new BasicNameValuePair("tag","viewuser"));
                params.add(new BasicNameValuePair("category_id",getResources().getString(R.string.category_id)));

                JSONObject json=jParser.makeHttpRequest(getResources().getString(R.string.url),"POST",params);
                Log.d("All Products: ",json.toString());
                // The status comes from the "error" key via TAG_SUCCESS. 200 means success; any
                // other value leaves the list untouched.
                success=json.getInt(TAG_SUCCESS);
                if(success==200)
                {
                    videomodelArrayList.clear();
                    Log.d("success",String.valueOf(success));

                    JSONObject object=json.getJSONObject("data");
                    // Entries are under data.status, and each needs title, img and video_url
                    // strings. A missing key throws JSONException and stops the loop, keeping the
                    // entries read so far, and the status is still 200.
                    products=object.getJSONArray("status");

                    for (int i=0;i<products.length();i++)
                    {
                        JSONObject c1=products.getJSONObject(i);
                        String title=c1.getString("title");
                        String img=c1.getString("img");
                        String video_url=c1.getString("video_url");
                        videomodelArrayList.add(new Videomodel(title,img,video_url));
                    }
                }

            } catch (JSONException e)
            {
                // Only logged; onPostExecute still runs and goes by the last stored status.
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(String s) {

            // pDialog was set in onPreExecute, so it is non-null here.
            if (pDialog.isShowing()) pDialog.dismiss();
            if (success == 200) {
                // The adapter wraps the static list itself, the same object Video_player later
                // indexes.
                VideoAdapter adapter = new VideoAdapter(Video.this, videomodelArrayList);
                videorec.setAdapter(adapter);
                int resId = R.anim.layout_animation_fall_down;
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(), resId);
                videorec.setLayoutAnimation(animation);

                adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, View v) {
                        Intent intent = new Intent(getApplicationContext(), Video_player.class);
                        // The position is the index into videomodelArrayList that Video_player
                        // seeks to first.
                        intent.putExtra("pos", position);
                        startActivity(intent);
                    }
                });

            }

        }


    }
}
