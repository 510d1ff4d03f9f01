package com.example.ambedkar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** What the tests share: the content-server stand-in, and driving the app as a user would. */
public final class Host {
    public static final File CONTENT = new File("stubs/content");
    private static HttpServer server;

    /** Serves the folder on the port that R.string.url names, in place of what served before. */
    public static void serve(File root) throws IOException {
        if (server != null) server.stop(0);
        server = ContentServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url)).getPort(), root);
    }

    public static void serveContent() throws IOException {
        if (server == null) serve(CONTENT);
    }

    /** Runs the main looper until the condition holds, while the app's threads and the server work. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the intent names, as the system would, and shows it. */
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, String extra, int value) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value));
    }

    /** The next activity that this one started, once it has. */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list, once the screen's fetch has filled it. */
    public static RecyclerView loaded(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    public static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
