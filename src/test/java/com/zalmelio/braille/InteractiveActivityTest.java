/*
 * Checks the interactive screen, where tapping a dot button toggles that dot of one cell and the
 * text view shows the letter or digit formed. MenuActivityTest.readyToSpeak makes speech ready.
 * The tap helper clicks dots by number and then reads the text.
 */
package com.zalmelio.braille;

import static com.zalmelio.braille.MenuActivityTest.leavingReleasesSpeech;
import static com.zalmelio.braille.MenuActivityTest.openFromMenu;
import static com.zalmelio.braille.MenuActivityTest.readyToSpeak;
import static com.zalmelio.braille.MenuActivityTest.startFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InteractiveActivityTest {

    /**
     * Index 0 is unused so that dot numbers 1 to 6 index the array directly.
     */
    private static final int[] DOTS = {0, R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4, R.id.dot_5, R.id.dot_6};

    @Test
    public void tappedDotsShowAndSpeakTheirLetter() throws Exception {
        ActivityController<Activity> controller = openFromMenu(R.id.menu_interactive_button);
        Activity screen = controller.get();
        TextToSpeech tts = readyToSpeak(screen);

        assertEquals("m", tap(screen, 1, 3, 4));
        assertEquals("m", shadowOf(tts).getLastSpokenText());
        // Tapping a raised dot lowers it: dots 1, 3 and 4 less dot 3 leave 1 and 4, which the
        // screen shows as c.
        assertEquals("c", tap(screen, 3));
        // Lowering the last two dots leaves no cell, shown as empty text.
        assertEquals("", tap(screen, 1, 4));
        assertTrue(leavingReleasesSpeech(controller));
    }

    @Test
    public void modeItemSwitchesBetweenNumbersAndLetters() throws Exception {
        Activity screen = startFromMenu(R.id.menu_interactive_button);
        // the item on the action bar
        TextView mode = screen.getWindow().getDecorView().findViewById(R.id.action_braille_mode);
        assertEquals("abc", mode.getText().toString());

        assertEquals("b", tap(screen, 1, 2));
        mode.performClick();
        assertEquals("123", mode.getText().toString());
        // Switching mode re-reads the raised dots 1 and 2 at once, so b becomes 2 without a tap.
        assertEquals("2", text(screen));
        assertEquals("", tap(screen, 2, 3));   // dots 1 and 3 are k, past j

        mode.performClick();
        assertEquals("abc", mode.getText().toString());
        // Back in letters, the same dots 1 and 3 show k.
        assertEquals("k", text(screen));

        // a screen opened afterwards starts in letters, as its title says
        mode.performClick();
        // The mode item was left on numbers, yet the freshly built screen reads dots 1 and 2 as b.
        Activity again = startFromMenu(R.id.menu_interactive_button);
        assertEquals("b", tap(again, 1, 2));
    }

    private static String tap(Activity screen, int... dots) {
        for (int dot : dots) {
            screen.findViewById(DOTS[dot]).performClick();
        }
        return text(screen);
    }

    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.text_view)).getText().toString();
    }
}
