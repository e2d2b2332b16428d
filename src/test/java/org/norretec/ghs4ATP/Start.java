/*
 * Drives the activity main under Robolectric with native graphics the way a manual session would.
 * It sets up the activity, lets the main looper run, and prints the list rows. It then replays the
 * comma-separated taps from the system property taps, letting the looper run after each one.
 * Finally it prints the label's text, notes whether the activity is finishing, and renders the
 * window's decor view into a PNG. Every view is reached through the activity's wrapper fields with
 * getObject.
 */
package org.norretec.ghs4ATP;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android's launcher would (not a test): mvn -q test -Dtest=Start -Dtaps=0,3,fertig
 * A number taps that row of the list, fertig and neu tap those buttons, back presses Back.
 * Prints the list's rows and the label's text, and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Runs what the main looper has queued before the rows are read.
        idle();
        ListView list = (ListView) activity._auswahl.getObject();
        for (int i = 0; i < list.getCount(); i++)
            System.out.println(i + ": " + list.getItemAtPosition(i));
        // An absent property gives the empty string, and split turns that into one empty entry,
        // which the last branch skips. Entries are not trimmed, so a space makes parseInt throw.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("fertig") || tap.equals("neu")) {
                View button = (tap.equals("fertig") ? activity._fertig : activity._neu).getObject();
                // performClick runs the listener even on a disabled view, so this check copies a
                // real tap, which a disabled button ignores.
                if (button.isEnabled())
                    button.performClick();
            } else if (tap.equals("back")) {
                // Sends both halves of a key press, as a real Back key would.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (!tap.isEmpty()) {
                // The row number serves as both position and id, and the row view is null.
                list.performItemClick(null, Integer.parseInt(tap), Integer.parseInt(tap));
            }
            idle();
        }
        System.out.println(((TextView) activity._meintext.getObject()).getText());
        if (activity.isFinishing())
            System.out.println("(the app is closed)");
        View screen = activity.getWindow().getDecorView();
        // A width or height of zero makes createBitmap throw, so the decor view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Advances the paused main looper's clock by 200 ms and runs every message due in that span,
     * so posted work finishes before the next step.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
