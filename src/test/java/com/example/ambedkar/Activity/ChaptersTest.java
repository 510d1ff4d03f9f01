/*
 * Robolectric tests that drive the chapter list, one chapter's verse pager and the sayings pager.
 * They check which intent each tap starts, what text is shared or copied, and when an interstitial
 * is shown. The helpers find the current pager page, a view's text, the text sent through a
 * chooser, and the first clipboard item. The ad checks idle the main looper so that pending ad
 * callbacks run before the assertion.
 */
package com.example.ambedkar.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ambedkar.Host;
import com.example.ambedkar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Jobs 3 to 5: the chapter list, a chapter's verses, and the sayings. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    /** The page now shown by a ViewPager2. */
    static android.view.View page(ViewPager2 pager) {
        // ViewPager2 holds its pages in an internal RecyclerView, its first child. The holder for
        // the current item exists only after layout, hence the wait.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Host.waitUntil(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String sharedText(Activity activity) {
        Intent chooser = Host.nextStarted(activity);
        // Share is expected to go through a chooser, and the chooser carries the real send intent
        // in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Requires a plain-text send and returns only its text extra.
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void tappingChapterTwoShowsItsVerses() {
        gita_adhayay chapters = Host.launch(new Intent(RuntimeEnvironment.getApplication(), gita_adhayay.class));
        RecyclerView list = chapters.findViewById(R.id.list);
        // The chapter list has 18 rows, and row 1 is the second chapter, whose title is checked
        // here.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("सांख्ययोग", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.textView1));

        Host.tap(list, 1);
        Intent opened = Host.nextStarted(chapters);
        // The extra is the 0-based index, so a tap on row 1 sends 1, and the verse pager then
        // shows the first verse of the second chapter.
        assertEquals(1, opened.getIntExtra("Adhayay_number", -1));
        // Launching from the captured intent builds the screen that the tap would have opened.
        shlok_list verses = Host.launch(opened);
        assertEquals("अध्याय 2, श्लोक 1", text(page(verses.findViewById(R.id.view_pager)), R.id.textshlok));
    }

    @Test
    public void everyFourthChapterTapShowsTheAdAndOpensTheChapterOnceDismissed() {
        gita_adhayay chapters = Host.launch(new Intent(RuntimeEnvironment.getApplication(), gita_adhayay.class));
        RecyclerView list = chapters.findViewById(R.id.list);
        // The first three taps, at indices 0, 1 and 2, each start the chapter at once.
        for (int i = 0; i < 3; i++) {
            Host.tap(list, i);
            assertEquals(i, shadowOf(chapters).getNextStartedActivity().getIntExtra("Adhayay_number", -1));
        }
        // The fourth tap starts nothing right away. Only after the main looper runs its queued
        // work does the start for index 3 appear, so opening the chapter waits on the ad flow.
        Host.tap(list, 3);
        assertNull(shadowOf(chapters).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(3, shadowOf(chapters).getNextStartedActivity().getIntExtra("Adhayay_number", -1));
    }

    @Test
    public void versesPageAndAreSharedAndCopiedAsText() {
        shlok_list verses = Host.launch(shlok_list.class, "Adhayay_number", 0);
        ViewPager2 pager = verses.findViewById(R.id.view_pager);
        // Chapter index 0 in the asset has two verses. Page 1 is the second verse, numbered "1.2",
        // and its label shows the fixed prefix.
        assertEquals(2, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1, false);
        android.view.View verse = page(pager);
        assertEquals("श्लोक - 1.2", text(verse, R.id.shlok_number));

        verse.findViewById(R.id.share_button).performClick();
        // contains is used because verseText joins the number, the verse and two detail lines, and
        // only one part of that is checked.
        assertTrue(sharedText(verses).contains("अध्याय 1, श्लोक 2"));
        verse.findViewById(R.id.copy_button).performClick();
        assertTrue(clipboard(verses).contains("अध्याय 1, श्लोक 2"));
    }

    @Test
    public void sayingsAreSharedAndCopiedAndEveryFifthShowsTheAd() {
        gita_vachan sayings = Host.launch(new Intent(RuntimeEnvironment.getApplication(), gita_vachan.class));
        android.view.View saying = page(sayings.findViewById(R.id.vachan_viewpager));
        assertTrue(text(saying, R.id.vachan_text).startsWith("वचन - 1"));

        // Clicks alternate: odd clicks share and even clicks copy, so clicks 1, 3 and 5 share and
        // clicks 2 and 4 copy. Each must deliver the saying's text alone, without its number.
        for (int click = 1; click <= 5; click++) {
            saying.findViewById(click % 2 == 1 ? R.id.share_button : R.id.copy_button).performClick();
            String got = click % 2 == 1 ? sharedText(sayings) : clipboard(sayings);
            assertEquals("कर्म करो, फल की चिंता मत करो।", got);
            // Idling lets any pending ad callback log before the check. The ad must not show on
            // clicks 1 to 4 and must show on click 5.
            shadowOf(getMainLooper()).idle();
            assertEquals(click == 5, showing());
        }
    }

    static boolean showing() {
        // Log entries build up during a test, so once this returns true it stays true for the rest
        // of that test.
        return ShadowLog.getLogsForTag("Admob").stream().anyMatch(log -> log.msg.equals("Interstitial ad is showing."));
    }
}
