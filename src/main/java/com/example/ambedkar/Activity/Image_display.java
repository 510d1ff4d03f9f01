/*
 * Shows one image from Image's static list at full size, with next, previous, share, download and
 * set-as-wallpaper actions. The starting index comes from the "pos" extra and is kept in pos. Next
 * and previous move it within the list bounds and reload the picture with Glide from the imageurl
 * prefix plus the stored name. Every fourth next tap, counted in memory for this screen instance,
 * shows an interstitial and advances only once it closes. A native ad is loaded into the frame
 * container, and the held one is destroyed when it is replaced or when the screen is destroyed.
 */
package com.example.ambedkar.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.ambedkar.Other.DownloadImage;
import com.example.ambedkar.Other.ShareImage;
import com.example.ambedkar.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;

public class Image_display extends AppCompatActivity {
    ImageView image, share, download, next, previous,wallpaper;
    AlertDialog.Builder builder;
    private ProgressDialog pDialog;
    /**
     * Index of the current image in Image.imagemodelArrayList; the next and previous handlers keep
     * it between 0 and size minus 1.
     */
    int pos;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts next taps for this activity instance only, unlike the persisted counter on the grid
     * screen.
     */
    private int clickCount = 0;
    /**
     * The ad currently shown, kept so it can be destroyed when a newer one replaces it or in
     * onDestroy.
     */
    private NativeAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);
        pDialog = new ProgressDialog(Image_display.this);
        pDialog.setMessage("Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);



        // The "pos" extra comes from Image.openImageDisplay and indexes the static list, which is
        // empty again when the process was restarted; then this screen closes back to the list.
        pos = getIntent().getExtras().getInt("pos");
        if (pos >= Image.imagemodelArrayList.size()) {
            finish();
            return;
        }
        image = findViewById(R.id.d_image);
        share = findViewById(R.id.d_share);
        download = findViewById(R.id.d_download);
        wallpaper = findViewById(R.id.d_set_wallpaper);
        next = findViewById(R.id.d_next);
        previous = findViewById(R.id.d_previous);

        loadInterstitialAd();
        refreshAd();
        // The URL is the imageurl resource followed by the stored name. Both callbacks return
        // false, so Glide still handles display and errors itself, and the listener only adds a
        // fade-in when the image is ready.
        Glide.with(getApplicationContext()).load(getResources().getString(R.string.imageurl) + Image.imagemodelArrayList.get(pos).getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Animation animation = AnimationUtils.loadAnimation(Image_display.this.getApplicationContext(), android.R.anim.fade_in);
                image.startAnimation(animation);
                return false;
            }
        }).into(image);
        // One builder is reused for every wallpaper tap, with its title and buttons set again each
        // time.
        builder = new AlertDialog.Builder(this);

        wallpaper.setOnClickListener(view -> {

            // The wallpaper is the image as the view currently draws it, at the view's on-screen
            // size, captured before the dialog opens.
            Bitmap bitmap = viewToBitmap(image, image.getWidth(), image.getHeight());
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

            builder.setTitle("Are You Sure Want to set Wallpaper ?").setCancelable(false).setPositiveButton("Yes", (dialogInterface, i) -> {
                try {
                    // An IOException here is only printed, and the dialog is closed either way.
                    wallpaperManager.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialogInterface.cancel();
            }).setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        next.setOnClickListener(view -> {
            clickCount++;

            // Example: taps 1 to 3 advance at once; on tap 4 a loaded ad is shown, but if none is
            // loaded the image advances at once and tap 8 is the next chance.
            if (clickCount % 4 == 0 && mInterstitialAd != null) {
                mInterstitialAd.show(Image_display.this);

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad is single-use, so it is cleared, a new one is requested, and the
                        // image advances only after dismissal, or after a failed show below.
                        mInterstitialAd = null;
                        // A dismissed ad is dropped and a new one requested, and only then does
                        // the image advance.
                        loadInterstitialAd();
                        loadNextImage();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A failed show takes the same path, so the image still advances and a
                        // fresh ad is requested.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                loadNextImage();
            }

        });

        // Stops at the first image and does not count toward the interstitial.
        previous.setOnClickListener(view -> {
            if (pos > 0) {
                pos--;
                loadImage();
            }
        });

        // Share and download read pos when tapped, so they act on the image currently shown.
        share.setOnClickListener(view -> ShareImage.downloadImage(this, getResources().getString(R.string.imageurl) + Image.imagemodelArrayList.get(pos).getImage()));
        download.setOnClickListener(view -> DownloadImage.download(this, getResources().getString(R.string.imageurl) + Image.imagemodelArrayList.get(pos).getImage()));

    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.inter_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * On the last image nothing changes, although the next handler has already counted the tap.
     */
    private void loadNextImage() {
        if (pos < Image.imagemodelArrayList.size() - 1) {
            pos++;
            loadImage();
        }
    }
    /**
     * Reloads into the same view without the fade-in listener used for the first image.
     */
    private void loadImage() {
        Glide.with(getApplicationContext())
                .load(getResources().getString(R.string.imageurl) + Image.imagemodelArrayList.get(pos).getImage())
                .into(image);
    }
    /**
     * Both sizes must be above zero or createBitmap throws, so the view has to be laid out before
     * this is called.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Loads one native ad from the nati_ad unit; a load failure is only logged and leaves the
     * frame as it was.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nati_ad));

        // OnNativeAdLoadedListener implementation.
        builder.forNativeAd(
                nativead -> {
                    // You must call destroy on old ads when you are done with them,
                    // otherwise you will have a memory leak.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = nativead;
                    FrameLayout frameLayout = findViewById(R.id.frame);
                    // Inflated without attaching, then the frame is emptied before adding, so it
                    // holds only the newest ad view.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.design_ad_unified, frameLayout, false);
                    populateNativeAdView(nativead, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                });

        AdLoader adLoader = builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Log the failure.
                                Log.e("AdLoadError", loadAdError.getMessage());
                            }
                        })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Releases the last native ad held by this screen.
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Only the media and headline assets are bound; setNativeAd comes last, after those views are
     * registered and filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        adView.setNativeAd(nativeAd);

    }
}
