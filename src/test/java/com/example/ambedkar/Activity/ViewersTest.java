/*
 * Opens each viewer by tapping a row of its filled list, then drives its buttons and checks
 * position, shared bytes, download URLs and wallpaper. The serve step starts the content server
 * once and empties FileProvider's root cache before each test. openFromList reaches a viewer as a
 * user would, sharedStream and downloaded read back what a share or download handed to the system,
 * and served gives the expected bytes from disk.
 */
package com.example.ambedkar.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.ambedkar.Host;
import com.example.ambedkar.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** Jobs 7, 9 and 11: the image, text and video viewers, opened from their lists. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Before
    public void serve() throws Exception {
        // Starts the server only when none runs yet, so tests after the first reuse it.
        Host.serveContent();
        // FileProvider keeps its roots in a static cache, and each test here has its own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection must open it; clearing it makes the provider rebuild
        // its roots for this test's folder.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Waits until the list's fetch has bound row 0, taps the row at position and launches what the
     * tap started; T comes from the caller's assignment, so a wrong viewer class fails there with
     * a cast error.
     */
    static <T extends Activity> T openFromList(Class<? extends Activity> list, int listId, int position) {
        Activity screen = Robolectric.setupActivity(list);
        Host.tap(Host.loaded(screen, listId), position);
        return Host.launch(Host.nextStarted(screen));
    }

    /** The file that the viewer offered through the chooser, as the receiving app reads it. */
    static byte[] sharedStream(Activity viewer) throws Exception {
        // The viewer starts a chooser whose wrapped send intent sits in EXTRA_INTENT; it must
        // grant read access, since the bytes are read through its content URI as the receiving app
        // would.
        Intent send = Host.nextStarted(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = viewer.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return in.readAllBytes();
        }
    }

    static String downloaded(Activity viewer) {
        DownloadManager manager = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty query matches every enqueued download; the loop keeps the URI of the cursor's
        // last row, or null when there is none.
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            String last = null;
            while (cursor.moveToNext()) last = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
            return last;
        }
    }

    static byte[] served(String path) throws Exception {
        return Files.readAllBytes(new File(Host.CONTENT, path).toPath());
    }

    @Test
    public void imageViewerStepsSharesAndDownloads() throws Exception {
        Image_display viewer = openFromList(Image.class, R.id.imagerec, 0);
        assertTrue(((FrameLayout) viewer.findViewById(R.id.frame)).getChildAt(0) instanceof NativeAdView);
        viewer.findViewById(R.id.d_previous).performClick();
        assertEquals(0, viewer.pos);
        // Previous at 0 did not wrap; here the first two Next clicks reach 2 and the third does
        // not move past it, so three clicks stay short of the fourth, which brings the ad.
        for (int i = 0; i < 3; i++) viewer.findViewById(R.id.d_next).performClick();
        assertEquals(2, viewer.pos);

        viewer.findViewById(R.id.d_share).performClick();
        assertArrayEquals(served("1/images/image3.png"), sharedStream(viewer));
        viewer.findViewById(R.id.d_download).performClick();
        // Download hands DownloadManager the full URL, R.string.imageurl plus the served path.
        assertEquals(viewer.getString(R.string.imageurl) + "1/images/image3.png", downloaded(viewer));
    }

    @Test
    public void imageViewerSetsTheWallpaperOnlyAfterYes() {
        Image_display viewer = openFromList(Image.class, R.id.imagerec, 0);
        WallpaperManager wallpapers = WallpaperManager.getInstance(viewer);
        viewer.findViewById(R.id.d_set_wallpaper).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        viewer.findViewById(R.id.d_set_wallpaper).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Only the Yes button puts a bitmap on the system wallpaper.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void everyFourthNextShowsTheAdAndAdvancesOnceDismissed() {
        Image_display viewer = openFromList(Image.class, R.id.imagerec, 0);
        // Trace: Next 0 to 1, Next 1 to 2, Previous 2 to 1, Next 1 to 2; only Next clicks count
        // toward the ad, so this is the third.
        viewer.findViewById(R.id.d_next).performClick();
        viewer.findViewById(R.id.d_next).performClick();
        viewer.findViewById(R.id.d_previous).performClick();
        viewer.findViewById(R.id.d_next).performClick();
        assertEquals(2, viewer.pos);
        viewer.findViewById(R.id.d_previous).performClick();
        // This fourth Next shows the ad instead of moving, so pos stays 1; show posts the shown
        // and dismissed callbacks to the main looper, and once idling delivers the dismissal the
        // viewer moves to 2.
        viewer.findViewById(R.id.d_next).performClick();
        assertEquals(1, viewer.pos);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, viewer.pos);
    }

    @Test
    public void viewersRestoredAfterTheProcessRestartedCloseBackToTheirEmptyLists() {
        // Emptying the static lists matches a restarted process, where the lists start empty but a
        // viewer can be recreated with its saved pos; each viewer must finish instead of reading
        // index 0.
        Image.imagemodelArrayList.clear();
        Text.textmodelArrayList.clear();
        assertTrue(Host.launch(Image_display.class, "pos", 0).isFinishing());
        assertTrue(Host.launch(Text_display.class, "pos", 0).isFinishing());
    }

    @Test
    public void textViewerStepsWithinTheListCopiesAndShares() {
        Text_display viewer = openFromList(Text.class, R.id.textrec, 1);
        TextView message = viewer.findViewById(R.id.t_message);
        assertEquals(Text.textmodelArrayList.get(1).getText(), message.getText().toString());
        viewer.findViewById(R.id.t_next).performClick();
        viewer.findViewById(R.id.t_next).performClick();
        // Two Next clicks from 1 move two messages on; three Previous clicks then end on the first
        // message, index 0.
        assertEquals("Education is the milk of a lioness.", message.getText().toString());
        for (int i = 0; i < 3; i++) viewer.findViewById(R.id.t_previous).performClick();
        assertEquals(Text.textmodelArrayList.get(0).getText(), message.getText().toString());

        viewer.findViewById(R.id.t_copy).performClick();
        assertEquals(message.getText().toString(), ChaptersTest.clipboard(viewer));
        viewer.findViewById(R.id.t_share).performClick();
        assertEquals(message.getText().toString(), ChaptersTest.sharedText(viewer));
    }

    @Test
    public void videoPlayerStepsFlipsFullscreenAndSharesTheCurrentVideo() throws Exception {
        Video_player player = openFromList(Video.class, R.id.videorec, 1);
        PlayerView view = player.findViewById(R.id.exoplayer);
        Player exo = view.getPlayer();
        // The tapped row's index becomes the player's window index, so the player holds the whole
        // list as a playlist.
        assertEquals(1, exo.getCurrentWindowIndex());
        view.findViewById(R.id.exo_next).performClick();
        view.findViewById(R.id.exo_next).performClick();
        // Two Next clicks from 1 end at 2, the last video, video3.mp4 below.
        assertEquals(2, exo.getCurrentWindowIndex());

        // Download and share both act on the current video: its full URL is enqueued and its
        // served bytes are offered.
        view.findViewById(R.id.download).performClick();
        assertEquals(player.getString(R.string.imageurl) + "1/videos/video3.mp4", downloaded(player));
        view.findViewById(R.id.share).performClick();
        assertArrayEquals(served("1/videos/video3.mp4"), sharedStream(player));

        view.findViewById(R.id.exo_prev).performClick();
        assertEquals(1, exo.getCurrentWindowIndex());
        // The player moves on by itself, as when a video ends; Previous steps back from there.
        exo.seekTo(2, C.TIME_UNSET);
        shadowOf(getMainLooper()).idle();
        view.findViewById(R.id.exo_prev).performClick();
        // Previous still lands on 1, so the viewer steps from the window the player is in, not
        // only from its own button clicks.
        assertEquals(1, exo.getCurrentWindowIndex());

        ImageView fullscreen = view.findViewById(R.id.bottom_fullscreen);
        // Each fullscreen click flips orientation and swaps the icon; the second click restores
        // portrait and the plain icon.
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(R.mipmap.ic_fullscreenexit, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(R.mipmap.ic_fullscreen, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
    }
}
