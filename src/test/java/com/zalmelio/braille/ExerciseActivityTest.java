/*
 * Drives the exercise screen through two full rounds of ten words, opened through the menu by
 * MenuActivityTest.startFromMenu. The answer helper types into the field and submits with the Next
 * button or a keyboard action. The word helper reads the shown word back, so each word can be
 * answered right or wrong on purpose. The toast shadow captures the feedback, and the results text
 * is checked against the answers given.
 */
package com.zalmelio.braille;

import static com.zalmelio.braille.MenuActivityTest.startFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    @Test
    public void tenWordsThenResultsThenRestart() throws Exception {
        Activity screen = startFromMenu(R.id.menu_exercise_button);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.exercise_introduction_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.exercise_game_layout).getVisibility());

        screen.findViewById(R.id.exercise_intro_dismiss_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.exercise_game_layout).getVisibility());
        assertEquals("1 of 10", text(screen, R.id.exercise_braille_count_view));
        // The braille view holds the print word itself and only its font makes it braille, so
        // word(screen) reads the expected answer directly.
        assertTrue(Arrays.asList(BrailleUtils.dictionary).contains(word(screen)));
        TextView braille = screen.findViewById(R.id.exercise_braille_text_view);
        assertEquals("wlm_braille_2.ttf", shadowOf(braille.getTypeface()).getFontDescription().getFamilyName());

        String typedWrong = word(screen);
        // Appending x makes the answer wrong whatever the word is; this one goes in by the Next
        // button, and the next two use keyboard Next and Go.
        answer(screen, typedWrong + "x", null);
        assertEquals("Incorrect, word was '" + typedWrong + "'", ShadowToast.getTextOfLatestToast());
        String leftEmpty = word(screen);
        answer(screen, "", EditorInfo.IME_ACTION_NEXT);
        assertEquals("Incorrect, word was '" + leftEmpty + "'", ShadowToast.getTextOfLatestToast());
        // This count is taken after the two misses, so the equality after the loop shows that the
        // eight correct answers raise no toast.
        int toasts = ShadowToast.shownToastCount();

        answer(screen, word(screen), EditorInfo.IME_ACTION_GO);
        // Word 3 was just answered, so the counter already shows word i, and the button reads
        // Finished only on word 10.
        for (int i = 4; i <= 10; i++) {
            assertEquals(i + " of 10", text(screen, R.id.exercise_braille_count_view));
            assertEquals(i == 10 ? "Finished" : "Next", text(screen, R.id.exercise_game_next_button));
            answer(screen, word(screen), null);
        }
        assertEquals(toasts, ShadowToast.shownToastCount());

        assertEquals(View.GONE, screen.findViewById(R.id.exercise_game_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.exercise_results_layout).getVisibility());
        String results = text(screen, R.id.exercise_results_text_view);
        // Eight is ten minus the two misses; a mistyped word lists what was typed, and an empty
        // answer says left empty, in the order they were missed.
        assertTrue(results, results.matches("You got 8 words correct in \\d+ seconds.\n\nWords you got wrong:\n\n"
                + typedWrong + " - you put " + typedWrong + "x\n" + leftEmpty + " - left empty\n"));

        screen.findViewById(R.id.exercise_game_restart_button).performClick();
        assertEquals("1 of 10", text(screen, R.id.exercise_braille_count_view));
        assertEquals("Next", text(screen, R.id.exercise_game_next_button));
        for (int i = 0; i < 10; i++) {
            answer(screen, word(screen), null);
        }
        // String.matches must match the whole text, so with no misses nothing may follow the
        // seconds, not even the wrong-words heading.
        assertTrue(text(screen, R.id.exercise_results_text_view).matches("You got all 10 words correct in \\d+ seconds"));
    }

    /** Types the answer and presses Next, or the keyboard's action when one is given. */
    private static void answer(Activity screen, String typed, Integer imeAction) {
        EditText editText = screen.findViewById(R.id.exercise_edit_text);
        editText.setText(typed);
        if (imeAction == null) {
            screen.findViewById(R.id.exercise_game_next_button).performClick();
        } else {
            editText.onEditorAction(imeAction);
        }
        // Every submission, right or wrong, must clear the field for the next word.
        assertEquals("", editText.getText().toString());
    }

    private static String word(Activity screen) {
        return text(screen, R.id.exercise_braille_text_view);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
