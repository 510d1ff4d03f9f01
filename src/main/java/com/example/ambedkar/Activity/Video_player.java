/*
 * Plays the whole video list from Video as one playlist, starting at the tapped item. Previous,
 * next, share, download and fullscreen buttons sit in the player view. initializePlayer builds an
 * ExoPlayer and one progressive media source per list entry, seeks to the "pos" index and wires
 * the buttons. video_index tracks the current item and is kept in step by onPositionDiscontinuity.
 * The buffering bar follows the player state, and onDestroy releases the player.
 */
package com.example.ambedkar.Activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ambedkar.Other.DownloadVideo;
import com.example.ambedkar.Other.SaveAndShare;
import com.example.ambedkar.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class Video_player extends AppCompatActivity {

    private SimpleExoPlayer player;
    /**
     * True while portrait is requested; it starts true, and only the fullscreen button changes it.
     */
    private boolean portrait = true;
    /**
     * Index into Video.videomodelArrayList of the item playing. It is also the playlist window
     * index, since sources are built in list order.
     */
    private int video_index;
    private View download;
    private Long refid;
    private ProgressBar bufferProgressBar;
    private DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        initializePlayer();


    }

    private void initializePlayer() {
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        bufferProgressBar = findViewById(R.id.bufferprogress);
        // Defaults to 0, the first video, when no "pos" extra is given.
        video_index = getIntent().getIntExtra("pos", 0);
        TrackSelector trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).build();

        PlayerView exoPlayerView = findViewById(R.id.exoplayer);
        exoPlayerView.setPlayer(player);

        // Every source reads through this factory, which sends a user-agent built from the app and
        // the given label.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "CloudinaryExoplayer"));

        // One source per list entry, in the same order, so window i plays entry i. Each URI is the
        // imageurl string resource followed by the entry's video_url.
        MediaSource[] mediaSources = new MediaSource[Video.videomodelArrayList.size()];
        for (int i = 0; i < Video.videomodelArrayList.size(); i++) {
            mediaSources[i] = new ProgressiveMediaSource.Factory(dataSourceFactory).
                    createMediaSource(Uri.parse(getResources().getString(R.string.imageurl) + Video.videomodelArrayList.get(i).getVideo_url()));
        }
        // A single entry is played directly; otherwise the sources are joined so the player moves
        // from one video to the next on its own. With 3 entries and pos 1, playback starts at the
        // second window.
        MediaSource mediaSource = mediaSources.length == 1 ? mediaSources[0] : new ConcatenatingMediaSource(mediaSources);

        player.prepare(mediaSource);
        // C.TIME_UNSET starts the chosen window at its default position rather than at a set time.
        player.seekTo(video_index, C.TIME_UNSET);
        player.setPlayWhenReady(true);

        final ImageView fullScreen = exoPlayerView.findViewById(R.id.bottom_fullscreen);
        ImageView share = exoPlayerView.findViewById(R.id.share);
        ImageView download = exoPlayerView.findViewById(R.id.download);
        ImageView ivPrevious = exoPlayerView.findViewById(R.id.exo_prev);
        ImageView ivNext = exoPlayerView.findViewById(R.id.exo_next);

        ivNext.setOnClickListener(view -> {
            // Bounded by the last index: with 5 videos, Next does nothing at index 4.
            if (video_index < Video.videomodelArrayList.size() - 1) {
                video_index = video_index + 1;
                player.seekTo(video_index, C.TIME_UNSET);
                player.setPlayWhenReady(true);
            }
        });

        ivPrevious.setOnClickListener(view -> {
            // Previous does nothing at index 0, so it never wraps to the last video.
            if (video_index > 0) {
                video_index = video_index - 1;
                player.seekTo(video_index, C.TIME_UNSET);
                player.setPlayWhenReady(true);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the player's current window, not video_index, to pick the URL handed to
                // SaveAndShare.downloadImage.
                SaveAndShare.downloadImage(Video_player.this, getResources().getString(R.string.imageurl)
                        + Video.videomodelArrayList.get(player.getCurrentWindowIndex()).getVideo_url());
            }
        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same URL scheme as the playlist: the imageurl resource plus the current entry's
                // video_url, passed to DownloadVideo.download.
                DownloadVideo.download(Video_player.this,
                        getResources().getString(R.string.imageurl) + Video.videomodelArrayList.get(player.getCurrentWindowIndex()).getVideo_url());
            }
        });


        fullScreen.setOnClickListener(v -> {

            // Each tap flips orientation, icon and flag together.
            if (portrait) {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreen.setImageResource(R.mipmap.ic_fullscreenexit);
                portrait = false;
            } else {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreen.setImageResource(R.mipmap.ic_fullscreen);
                portrait = true;
            }
        });

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // Only READY and BUFFERING change the bar; in IDLE or ENDED it keeps whatever
                // visibility it had.
                if (playbackState == Player.STATE_READY) {
                    bufferProgressBar.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    bufferProgressBar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Also after an automatic advance, so Next and Previous step from the video playing.
                video_index = player.getCurrentWindowIndex();
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the screen is destroyed, and clears the field so no
        // later call uses a released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }


}
