/*
 * Checks the activity main end to end under Robolectric. Each test launches it, taps list rows and
 * the fertig and neu buttons through the wrapper fields, and inspects the result: the label text,
 * the ImageViews in layout, and the views' enabled state and parents. The expected texts pin down
 * how the app orders and joins the signal word, the H and P codes and the per-entry blocks.
 * Pictograms are matched to the app's _ghs bitmaps by their centre pixel, and to their slot by
 * their left edge.
 */
package org.norretec.ghs4ATP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class mainTest {
    // Rows of the list: Flam. Liq. 3, Skin Irrit. 2, Acute Tox. 3 oral, Expl. 1.6 (no label
    // elements), Org. Perox. B (GHS01 GHS02, H241), Ozone 1 (GHS07, H420).
    static final int FLAM_LIQ_3 = 21, SKIN_IRRIT_2 = 63, ACUTE_TOX_3_ORAL = 50, EXPL_1_6 = 6, ORG_PEROX_B = 43, OZONE_1 = 94;

    /**
     * Kept so that a test can pause, resume or relaunch the same activity.
     */
    private ActivityController<main> controller;
    private main activity;

    private void launch() {
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        Start.idle();
    }

    /**
     * performItemClick calls the item-click listener directly, so no idle is needed; each row
     * serves as both position and id.
     */
    private void pick(int... rows) {
        for (int row : rows)
            ((ListView) activity._auswahl.getObject()).performItemClick(null, row, row);
    }

    private void tap(View button) {
        // Asserted first because performClick would run the listener even on a disabled button.
        assertTrue(button.isEnabled());
        button.performClick();
        Start.idle();
    }

    private String text() {
        return ((TextView) activity._meintext.getObject()).getText().toString();
    }

    /**
     * Only direct children of layout are collected, in child order.
     */
    private ArrayList<ImageView> pictograms() {
        ArrayList<ImageView> views = new ArrayList<ImageView>();
        for (int i = 0; i < activity.layout.getChildCount(); i++) {
            if (activity.layout.getChildAt(i) instanceof ImageView)
                views.add((ImageView) activity.layout.getChildAt(i));
        }
        return views;
    }

    // The images shown are the pictograms of these numbers, in this order.
    private void assertPictograms(int... numbers) {
        ArrayList<ImageView> views = pictograms();
        assertEquals(numbers.length, views.size());
        for (int i = 0; i < numbers.length; i++) {
            Bitmap shown = ((BitmapDrawable) views.get(i).getDrawable()).getBitmap();
            Bitmap asset = activity._ghs[numbers[i]].getObject();
            // Each bitmap is sampled at the centre of its own size, so a shown bitmap of another
            // size can still match its asset.
            assertEquals(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), asset.getPixel(asset.getWidth() / 2, asset.getHeight() / 2));
            // Slot i starts at i ninths of the layout width, using integer division; with a 900 px
            // layout, i = 2 gives 200.
            assertEquals(i * activity.layout.getWidth() / 9, views.get(i).getLeft());
        }
    }

    @Test
    public void startShowsOneRowPerEntryAndTheIntroText() throws Exception {
        launch();
        ArrayList<String> lines = new ArrayList<String>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("gefaehrdungen-ghs.txt"), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine())
                lines.add(line);
        }
        ListView list = (ListView) activity._auswahl.getObject();
        // The asset has six lines per entry; 570 lines make the 95 rows that leavingAndComingBack
        // expects.
        assertEquals(lines.size() / 6, list.getCount());
        for (int i = 0; i < list.getCount(); i++)
            assertEquals(lines.get(i * 6 + 1), list.getItemAtPosition(i));
        assertTrue(text().contains("Dies ist ein Testsystem."));
        assertTrue(((TextView) activity._meintext.getObject()).isShown());
    }

    @Test
    public void pickAppendsTitlesInTheOrderTapped() {
        launch();
        pick(SKIN_IRRIT_2, FLAM_LIQ_3, SKIN_IRRIT_2);
        // Each pick appends the row's title with no separator, and repeated picks are appended
        // again.
        assertEquals("Skin Irrit. 2Flam. Liq. 3Skin Irrit. 2", text());
    }

    @Test
    public void fertigSumsUpThePicks() {
        launch();
        pick(FLAM_LIQ_3, SKIN_IRRIT_2, ACUTE_TOX_3_ORAL);
        tap(activity._fertig.getObject());
        // The pictograms come out in ascending number, not in pick order: 2 and 6 come from Flam.
        // Liq. 3 and Acute Tox. 3 oral, the only GHS codes the assertions below name, and 7 makes
        // the third.
        assertPictograms(2, 6, 7);
        // The summary shows one Gefahr entry winning over Achtung ones, H codes in ascending
        // order, and codes joined by dashes.
        assertTrue(text(), text().startsWith("\nGefahr\nH226-H301-H315\nP210-P233-P240-P241-P242-P243-P264-P270-P280-P301+P310-"));
        // The summary is followed by one block per pick, in pick order: category, title,
        // pictograms, signal word, H codes, P codes, then a blank line.
        assertTrue(text().contains("EINZELEINTRAGUNGEN:\nEntzündbare Flüssigkeiten\nFlam. Liq. 3\nGHS02\nAchtung\nH226\n"));
        assertTrue(text().endsWith("Akute Toxizität\nAcute Tox. 3 oral\nGHS06\nGefahr\nH301\nP264-P270-P301+P310-P321-P330-P405-P501\n\n"));
        // fertig disables itself and takes the list out of the layout.
        assertFalse(activity._fertig.getObject().isEnabled());
        assertNull(activity._auswahl.getObject().getParent());
        TextView label = (TextView) activity._meintext.getObject();
        View panel = activity._ergebnis.getPanel().getObject();
        // The label is stretched to the scroll panel's height, which holds all of its text and is
        // taller than the scroll view, so the result scrolls.
        assertEquals(label.getHeight(), panel.getHeight());
        assertTrue(label.getHeight() >= label.getLayout().getHeight());
        assertTrue(panel.getHeight() > activity._ergebnis.getObject().getHeight());
    }

    @Test
    public void fertigSumsUpEveryCategoryPickedAtOnce() {
        launch();
        for (int row = 0; row < 95; row++)
            pick(row);
        tap(activity._fertig.getObject());
        // With every row picked, each of the nine pictograms appears exactly once.
        assertPictograms(1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertTrue(text(), text().startsWith("\nGefahr\nH200-H201-"));
        // Ozone 1 is the last row, so its block closes the text.
        assertTrue(text().endsWith("Ozone 1\nGHS07\nAchtung\nH420\nP502\n\n"));
    }

    @Test
    public void neuStartsANewRound() {
        launch();
        pick(FLAM_LIQ_3, ACUTE_TOX_3_ORAL);
        tap(activity._fertig.getObject());
        tap(activity._neu.getObject());
        // neu re-enables fertig, clears the pictograms, puts the list back and restores the intro
        // text.
        assertTrue(activity._fertig.getObject().isEnabled());
        assertTrue(pictograms().isEmpty());
        assertSame(activity.layout, activity._auswahl.getObject().getParent());
        assertTrue(text().contains("Dies ist ein Testsystem."));
        pick(SKIN_IRRIT_2);
        tap(activity._fertig.getObject());
        // Only the new pick counts, so nothing from the earlier round carries over.
        assertPictograms(7);
        assertTrue(text().startsWith("\nAchtung\nH315\n"));
    }

    @Test
    public void fertigWithNothingPickedShowsThePlaceholders() {
        launch();
        tap(activity._fertig.getObject());
        // With nothing picked, the only picture is the bitmap at _ghs index 0.
        assertPictograms(0);
        assertTrue(text().startsWith("\nKein Signalwort\nKeine H-Sätze\n\n"));
        // The same after a round that had picks.
        tap(activity._neu.getObject());
        pick(FLAM_LIQ_3);
        tap(activity._fertig.getObject());
        tap(activity._neu.getObject());
        tap(activity._fertig.getObject());
        // After a round with picks, neu leaves no H code or signal word behind.
        assertTrue(text().startsWith("\nKein Signalwort\nKeine H-Sätze\n\n"));
    }

    @Test
    public void leavingAndComingBack() {
        launch();
        pick(FLAM_LIQ_3);
        controller.pause();
        pick(SKIN_IRRIT_2);
        // The pick made while paused is dropped, since BA.raiseEvent2 returns null while its
        // paused flag is set.
        controller.resume();
        Start.idle();
        pick(ACUTE_TOX_3_ORAL);
        assertEquals("Flam. Liq. 3Acute Tox. 3 oral", text());

        controller.pause();
        main old = activity;
        launch();
        // A second launch while the first activity is paused leaves the old activity finishing and
        // starts fresh.
        assertTrue(old.isFinishing());
        assertEquals(95, ((ListView) activity._auswahl.getObject()).getCount());
        assertTrue(text().contains("Dies ist ein Testsystem."));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPictogramAndHCodeCountsOnceInOrder() {
        launch();
        // Repeats count once: three picks of Flam. Liq. 3 give one H226, and GHS02, named by both
        // Flam. Liq. 3 and Org. Perox. B, shows once.
        pick(OZONE_1, FLAM_LIQ_3, ORG_PEROX_B, FLAM_LIQ_3, FLAM_LIQ_3);
        tap(activity._fertig.getObject());
        assertPictograms(1, 2, 7);
        assertTrue(text().startsWith("\nGefahr\nH226-H241-H420\n"));
    }

    @Test
    public void anEmptyPieceReadsKeinPSatz() {
        launch();
        pick(FLAM_LIQ_3, EXPL_1_6, SKIN_IRRIT_2);
        tap(activity._fertig.getObject());
        // Expl. 1.6 adds no H code and no signal word, but its empty P part reads Kein P-Satz,
        // ahead of the other P codes.
        assertTrue(text().startsWith("\nAchtung\nH226-H315\nKein P-Satz-P210-"));
    }
}
