/*
 * Robolectric tests for the three lists fetched from a local content server, which Host starts
 * before each test. tapOpens is the shared check: the list loads three items, the progress dialog
 * is closed, and a tap starts the expected viewer with the tapped index in "pos". Other tests
 * cover a server that gives no content, leaving a screen while it loads, the parser's fallback,
 * and a tap count that spans screen instances.
 */
package com.example.ambedkar.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.Host;
import com.example.ambedkar.Other.JSONParser;
import com.example.ambedkar.R;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.Collections;

/** Jobs 6, 8 and 10: the lists fetched from the content server. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Serving this folder's empty root in place of the content makes every list request fail.
     */
    @Rule
    public TemporaryFolder emptyServer = new TemporaryFolder();

    @Before
    public void serve() throws Exception {
        // This runs before each test, so every test starts with the normal content. The failure
        // test swaps it out and restores it in its finally block.
        Host.serveContent();
    }

    static Intent tapOpens(Activity screen, int listId, int position, Class<?> viewer) {
        RecyclerView list = Host.loaded(screen, listId);
        // Each screen's content has three items. The dialog check confirms that loading closed the
        // dialog before the tap.
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Host.tap(list, position);
        Intent opened = Host.nextStarted(screen);
        assertEquals(viewer.getName(), opened.getComponent().getClassName());
        // "pos" carries the 0-based row index, which is the extra Text_display reads.
        assertEquals(position, opened.getIntExtra("pos", -1));
        return opened;
    }

    @Test
    public void imagesShowInAGridAndATapOpensTheViewer() {
        Image images = Robolectric.setupActivity(Image.class);
        tapOpens(images, R.id.imagerec, 2, Image_display.class);
        // Image names are stored as relative paths, and the adapter puts the base URL in front of
        // them.
        assertEquals("1/images/image3.png", Image.imagemodelArrayList.get(2).getImage());
    }

    @Test
    public void textsListAndATapOpensTheViewer() {
        Text texts = Robolectric.setupActivity(Text.class);
        RecyclerView list = Host.loaded(texts, R.id.textrec);
        assertEquals("Happy Ambedkar Jayanti to you and your family.",
                ChaptersTest.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.text_title));
        // Position 1 is the second row, whose title is checked above, and it opens the viewer with
        // pos 1.
        tapOpens(texts, R.id.textrec, 1, Text_display.class);
    }

    @Test
    public void videosListWithTitlesAndATapOpensThePlayer() {
        Video videos = Robolectric.setupActivity(Video.class);
        RecyclerView list = Host.loaded(videos, R.id.videorec);
        assertEquals("Second video",
                ChaptersTest.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.video_title));
        tapOpens(videos, R.id.videorec, 1, Video_player.class);
    }

    @Test
    public void aNon200AnswerLeavesEachListEmptyAndClosesTheDialog() throws Exception {
        Host.serve(emptyServer.getRoot());
        try {
            Class<?>[] screens = {Image.class, Text.class, Video.class};
            int[] lists = {R.id.imagerec, R.id.textrec, R.id.videorec};
            for (int i = 0; i < screens.length; i++) {
                // asSubclass is needed because the array holds Class<?> while setupActivity needs
                // an Activity subclass.
                Activity activity = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
                // The test waits for the dialog to close rather than for a fixed time. A null
                // adapter shows that a failed answer sets no adapter at all, not even an empty
                // one.
                Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
                assertNull(((RecyclerView) activity.findViewById(lists[i])).getAdapter());
            }
        } finally {
            // Runs in finally so that the normal content is restored even when an assertion fails.
            Host.serve(Host.CONTENT);
        }
    }

    @Test
    public void leavingAListWhileItLoadsClosesItsDialog() {
        // An executor that drops every task keeps each load pending, so the dialog is still
        // showing when the screen is torn down.
        ShadowPausedAsyncTask.overrideExecutor(load -> { });
        for (Class<? extends Activity> screen : Arrays.asList(Image.class, Text.class, Video.class)) {
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen).setup();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The dialog has to be dismissed during teardown, because the dropped load never
            // finishes and so cannot close it.
            opened.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void jsonParserGivesAnEmptyObjectWhenNothingAnswers() {
        // Nothing normally listens on loopback port 1, so the connection fails with an IOException
        // and the parser returns an object of length 0.
        assertEquals(0, new JSONParser().makeHttpRequest("http://127.0.0.1:1/api", "POST",
                Collections.singletonList(new BasicNameValuePair("tag", "img1"))).length());
    }

    @Test
    public void everyFourthImageTapCountedAcrossScreensShowsTheAdFirst() {
        // The first Image instance: three taps, at pos 0, 1 and 2, each start the viewer at once.
        Image first = Robolectric.setupActivity(Image.class);
        RecyclerView list = Host.loaded(first, R.id.imagerec);
        for (int i = 0; i < 3; i++) {
            Host.tap(list, i);
            assertEquals(i, shadowOf(first).getNextStartedActivity().getIntExtra("pos", -1));
        }
        Image second = Robolectric.setupActivity(Image.class);
        list = Host.loaded(second, R.id.imagerec);
        // This is the fourth tap overall but the first on a new instance. It starts nothing until
        // the main looper idles, which shows the count is kept across screens and not per
        // instance.
        Host.tap(list, 1);
        assertNull(shadowOf(second).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, shadowOf(second).getNextStartedActivity().getIntExtra("pos", -1));
    }
}
