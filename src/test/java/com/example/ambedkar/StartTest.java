/*
 * Starts the app from its launcher intent and checks the splash timing and the home screen it
 * hands over to, then checks every home control. The first test advances the paused main looper's
 * clock by hand to pin when the splash moves on; the second clicks six controls in turn, pairing
 * each with the screen it must open and with the count SessionManager then holds.
 */
package com.example.ambedkar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ambedkar.Activity.Image;
import com.example.ambedkar.Activity.PrivacyPolicy;
import com.example.ambedkar.Activity.Text;
import com.example.ambedkar.Activity.Video;
import com.example.ambedkar.Activity.gita_adhayay;
import com.example.ambedkar.Activity.gita_vachan;
import com.example.ambedkar.Other.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 1 and 2: the launcher's splash, then the home screen. README's start command runs the first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenHomeScreen() throws Exception {
        Host.serveContent();
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry opens the splash screen, not MainActivity.
        Activity splash = Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash.findViewById(R.id.splash_img).isShown());

        // After two seconds of looper time nothing has started and the splash is still open; one
        // more second and MainActivity starts and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = Host.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The content frame's first child is the layout root; each of its children must be a
        // TextView, or the cast fails.
        ViewGroup screen = (ViewGroup) ((ViewGroup) Host.launch(home).findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder shown = new StringBuilder("Home screen:");
        for (int i = 0; i < screen.getChildCount(); i++) {
            shown.append(" [").append(((TextView) screen.getChildAt(i)).getText()).append(']');
        }
        System.out.println(shown);
        assertEquals(6, screen.getChildCount());
    }

    @Test
    public void eachHomeControlCountsAndOpensItsScreen() {
        MainActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        int[] controls = {R.id.addyay, R.id.vachan, R.id.image_card, R.id.wishes, R.id.video, R.id.privacypolicy};
        Class<?>[] screens = {gita_adhayay.class, gita_vachan.class, Image.class, Text.class, Video.class, PrivacyPolicy.class};
        for (int i = 0; i < controls.length; i++) {
            View control = home.findViewById(controls[i]);
            assertFalse(((TextView) control).getText().toString().isEmpty());
            control.performClick();
            // getNextStartedActivity removes the intent it returns, so each turn sees only its own
            // click's intent.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The count grows by one per control, 1 after the first through 6 after the privacy
            // control.
            assertEquals(i + 1, new SessionManager(home).getCount());
        }
    }
}
