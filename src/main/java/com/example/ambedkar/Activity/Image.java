/*
 * Shows a three-column grid of images fetched from the server and opens the tapped one full size.
 * onCreate loads a banner and an interstitial ad, then starts LoadAllImage. LoadAllImage posts a
 * tag and category id to the configured URL on a background thread and refills the static
 * imagemodelArrayList from the response. Back on the UI thread it binds ImageAdapter to that list.
 * Each tap goes through handleImageClick, which keeps a click counter in shared preferences and
 * shows the interstitial on every fourth tap before opening Image_display with the tapped position
 * as an index into the same static list.
 */
package com.example.ambedkar.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.Adapter.ImageAdapter;
import com.example.ambedkar.Model.Imagemodel;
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

public class Image extends AppCompatActivity {

    /**
     * The response's status is read from the key "error", and 200 counts as success in both
     * doInBackground and onPostExecute.
     */
    private static final String TAG_SUCCESS = "error";
    /**
     * Static so Image_display can read the same entries by index; it is cleared and refilled only
     * by a successful load.
     */
    public static ArrayList<Imagemodel> imagemodelArrayList = new ArrayList<>();
    JSONParser jParser = new JSONParser();
    JSONArray products = null;

    RecyclerView imagerec;
    private ProgressDialog pDialog;
    /**
     * Assigned in doInBackground on a worker thread and read in onPostExecute on the UI thread; it
     * starts at 0, so a load that fails before the status is parsed binds no grid.
     */
    int success;

    AdRequest adRequest;
    AdView adView;

    /**
     * Holds at most one ready interstitial; it is null while loading, after a failed load and
     * after an ad has been dismissed.
     */
    InterstitialAd m_interstitialAd;

    /**
     * Taps 1, 2 and 3 open the image directly, and the fourth shows the ad first and restarts the
     * count.
     */
    private static final int CLICK_THRESHOLD = 4;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        // The counter lives in preferences, so it carries over between visits to this screen and
        // across app launches.
        preferences = getSharedPreferences("click_prefs", MODE_PRIVATE);
        editor = preferences.edit();

        imagerec = findViewById(R.id.imagerec);

        adView = findViewById(R.id.ad_view);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitialAd();

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        imagerec.setLayoutManager(layoutManager);

        // The grid stays empty until onPostExecute sets an adapter.
        new LoadAllImage().execute();
    }

    @Override
    protected void onDestroy() {
        // A load still running when the screen goes would leave its dialog on a dead window.
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Example: stored 3 becomes 4, which reaches the threshold, so the stored value goes back to 0
     * and the ad is shown before opening; stored 1 becomes 2 and opens at once.
     */
    private void handleImageClick(final int position) {
        int clickCount = preferences.getInt("click_count", 0) + 1;
        editor.putInt("click_count", clickCount);
        editor.apply();

        if (clickCount >= CLICK_THRESHOLD) {
            // Reset before showing, so even when no ad is loaded this tap closes the cycle and the
            // next tap counts as 1.
            editor.putInt("click_count", 0);
            editor.apply();
            // Navigation waits in the callback so the display screen opens only once the ad flow
            // has ended.
            showInterstitialAd(() -> openImageDisplay(position));
        } else {
            openImageDisplay(position);
        }
    }

    private void openImageDisplay(int position) {
        Intent intent = new Intent(getApplicationContext(), Image_display.class);
        // The grid position equals the index into imagemodelArrayList, because the adapter was
        // built on that list.
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a fourth tap that comes before onAdLoaded finds
        // m_interstitialAd null and opens the image without an ad.
        InterstitialAd.load(this, getResources().getString(R.string.inter_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        m_interstitialAd = interstitialAd;
                        Log.d("AdMob", "Interstitial Ad Loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        m_interstitialAd = null;
                        Log.d("AdMob", "Interstitial Ad Failed to Load: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * The callback is reached after dismissal, after a failed show, or straight away when no ad is
     * loaded, so the caller's next step runs in each case.
     */
    private void showInterstitialAd(final AdClosedCallback callback) {
        if (m_interstitialAd != null) {
            // The content callback is set before show so the dismissal and failure events reach
            // it.
            m_interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A shown interstitial is not reused: it is dropped and a new one requested
                    // before the caller continues.
                    m_interstitialAd = null;
                    loadInterstitialAd();
                    callback.onAdClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.d("AdMob", "Ad Failed to Show: " + adError.getMessage());
                    callback.onAdClosed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AdMob", "Interstitial Ad Shown");
                }
            });
            m_interstitialAd.show(Image.this);
        } else {
            callback.onAdClosed();
        }
    }

    /**
     * Lets showInterstitialAd run the caller's next step once the ad flow is over.
     */
    interface AdClosedCallback {
        void onAdClosed();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which does the
     * network request and JSON parsing off it.
     */
    class LoadAllImage extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Image.this);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            // Not cancelable, so the dialog blocks the screen until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("tag", "img1"));
                params.add(new BasicNameValuePair("category_id", getResources().getString(R.string.category_id)));
                JSONObject json = jParser.makeHttpRequest(getResources().getString(R.string.url), "POST", params);

                Log.d("All Products: ", json.toString());
                success = json.getInt(TAG_SUCCESS);
                // Expected shape: {"error":200,"data":{"data":[{"img":...},...]}}; only each
                // item's "img" value is kept.
                if (success == 200) {
                    // Cleared only after a 200 status, so a failed reload leaves the earlier
                    // entries in place.
                    imagemodelArrayList.clear();
                    Log.d("Success", String.valueOf(success));
                    JSONObject object = json.getJSONObject("data");
                    products = object.getJSONArray("data");
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject c = products.getJSONObject(i);

                        String img = c.getString("img");
                        Imagemodel imagemodel = new Imagemodel(img);
                        imagemodelArrayList.add(imagemodel);
                    }
                }
            } catch (JSONException e) {
                // A malformed response is only logged; success keeps its last value, and the grid
                // is bound only when that is 200.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The dialog is dismissed whatever the outcome, before checking success.
            if (pDialog.isShowing()) pDialog.dismiss();
            if (success == 200) {
                ImageAdapter imageAdapter = new ImageAdapter(Image.this, imagemodelArrayList);
                imagerec.setAdapter(imageAdapter);

                int resId = R.anim.layout_animation_fall_down;
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(), resId);
                imagerec.setLayoutAnimation(animation);

                // Taps are routed through handleImageClick so they count toward the interstitial
                // threshold.
                imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        handleImageClick(position);
                    }
                });
            }
        }
    }
}
