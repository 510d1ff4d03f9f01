/*
 * Shows one page per verse, built from two parallel arrays of numbers and texts and inflated from
 * custom_layout3. Every share or copy tap first passes through a shared tap counter that may show
 * an interstitial ad. The tap is then forwarded to the host listener. The first ad load starts in
 * the constructor. A new load starts after an ad is dismissed or fails to show, so one ad object
 * at most is held at a time. Showing an ad casts the stored context to Activity, so the adapter
 * must be built with an Activity.
 */
package com.example.ambedkar.Activity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ViewPagerAdapter2 extends RecyclerView.Adapter<ViewPagerAdapter2.ViewHolder> {
    /**
     * Counts share and copy taps together, across all pages, for the adapter's whole lifetime.
     */
    private int clickCount = 0;
    private String[] Vachan,Vachan_Number;
    private Context context;
   /**
    * The ad load starts here, before any page exists, so the context must already be able to
    * resolve resources.
    */
   ViewPagerAdapter2(Context context ,String[] Vachan_Number, String[] Vachan){
       this.context = context;
       this.Vachan_Number = Vachan_Number;
       this.Vachan = Vachan;
       loadInterstitialAd();
   }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView vachan;
       ImageButton Share,Copy;
       public ViewHolder(View itemView){
           super(itemView);
           vachan = itemView.findViewById(R.id.vachan_text);
           Share = itemView.findViewById(R.id.share_button);
           Copy = itemView.findViewById(R.id.copy_button);
           Share.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The listener is called in the same tap whether or not an ad was just shown;
                   // nothing waits for the ad to be dismissed.
                   handleAdTrigger(getAdapterPosition());
                   onClickListener.onShareClick(getAdapterPosition());
               }
           });
           Copy.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   handleAdTrigger(getAdapterPosition());
                   onClickListener.onCopyTxt(getAdapterPosition());
               }
           });
       }
    }
    @Override
    public ViewPagerAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_layout3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewPagerAdapter2.ViewHolder holder, int position) {
        // The number and the verse go into one TextView, separated by a blank line.
        holder.vachan.setText("वचन - " + Vachan_Number[position] + "\n\n" + Vachan[position]);
    }

    @Override
    public int getItemCount() {
        // The page count follows Vachan_Number, so Vachan needs at least as many entries.
        return Vachan_Number.length;
    }

    private OnClickListener onClickListener;
    private InterstitialAd mInterstitialAd;

    private void handleAdTrigger(int position) {
        clickCount++;

        // Worked example: taps 5, 10 and 15 show an ad if one is loaded. At tap 5 with no ad
        // ready, nothing is shown and the next chance is tap 10, because the counter keeps rising.
        if (clickCount % 5 == 0 && mInterstitialAd != null) {
            // A context that is not an Activity would throw ClassCastException here.
            mInterstitialAd.show((Activity) context);
            return;
        }
           Log.d("Admob", "Interstitial ad not ready or not required") ;
    }

    public interface OnClickListener {
        void onShareClick(int position);
        void onCopyTxt(int position);
    }
    /**
     * The load is asynchronous, and mInterstitialAd stays null until onAdLoaded runs. Until then,
     * handleAdTrigger only logs.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,
                context.getResources().getString(R.string.inter_ad),
                adRequest,new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("Admob","Failed to load interstitial ad: " + loadAdError.getMessage());
                        // Keeping the field null stops handleAdTrigger from showing anything. This
                        // callback starts no new load.
                        mInterstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd){
                        Log.d("Admob","Interstitial ad loaded.");
                        mInterstitialAd = interstitialAd;
                        // Each loaded ad carries its own content callback, which starts the next
                        // load once it is dismissed or fails to show.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("Admob", "Ad dismissed, loading next ad.");
                                mInterstitialAd = null;
                                loadInterstitialAd(); // Load next ad if desired
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("Admob", "Ad failed to show: " + adError.getMessage());
                                mInterstitialAd = null;
                                loadInterstitialAd(); // Load another ad
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("Admob", "Interstitial ad is showing.");
                                // Cleared as soon as the ad appears so the same object is never
                                // shown twice. The next load waits for dismissal.
                                mInterstitialAd = null;
                            }
                        });
                    }
                });
    }

    public void setOnClickListener(OnClickListener onClickListener){
       this.onClickListener= onClickListener;
    }
}
