/*
 * Checks the privacy policy screen as reached from the home screen, and the interstitial decision
 * tied to the tap count in SessionManager. openFromHome launches MainActivity, clicks its privacy
 * control, launches whatever that click started and drains the main looper.
 */
package com.example.ambedkar.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.ambedkar.Host;
import com.example.ambedkar.MainActivity;
import com.example.ambedkar.Other.SessionManager;
import com.example.ambedkar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the privacy policy page, and its ad on every third counted home tap. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    static PrivacyPolicy openFromHome() {
        MainActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.findViewById(R.id.privacypolicy).performClick();
        PrivacyPolicy policy = Host.launch(Host.nextStarted(home));
        // Ad loads and dismissals arrive as callbacks posted to the main looper, so idling lets
        // them run before the test looks.
        shadowOf(getMainLooper()).idle();
        return policy;
    }

    @Test
    public void opensThePolicyPageWithoutAnAdBelowThreeTaps() {
        PrivacyPolicy policy = openFromHome();
        WebView page = policy.findViewById(R.id.webView);
        assertEquals(policy.getString(R.string.privacy_url), shadowOf(page).getLastLoadedUrl());
        assertEquals(1, new SessionManager(policy).getCount());
        assertFalse(ChaptersTest.showing());
    }

    @Test
    public void theThirdCountedTapResetsTheCountAndShowsTheAd() {
        // With 2 stored, the home click makes the count 3, and the policy screen resets it to 0
        // and shows the ad; with nothing stored the click leaves 1 and no ad shows.
        new SessionManager(RuntimeEnvironment.getApplication()).setCount(2);
        PrivacyPolicy policy = openFromHome();
        assertEquals(0, new SessionManager(policy).getCount());
        assertTrue(ChaptersTest.showing());
    }
}
