/*
 * Checks that the convert button switches the translate field between the default font at 36sp and
 * the braille font at 46sp without changing its text. It also checks that clear empties the field
 * and restores the default font and size.
 */
package com.zalmelio.braille;

import static com.zalmelio.braille.MenuActivityTest.startFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    @Test
    public void convertTogglesTheBrailleFontAndClearEndsIt() throws Exception {
        Activity screen = startFromMenu(R.id.menu_translate_button);
        EditText editText = screen.findViewById(R.id.translate_edit_text);
        Typeface defaultFont = editText.getTypeface();
        editText.setText("hello");

        convert(screen);
        assertEquals("wlm_braille_2.ttf", shadowOf(editText.getTypeface()).getFontDescription().getFamilyName());
        // The text size is read in pixels and turned into sp by sp(), with a small tolerance for
        // the float division.
        assertEquals(46f, sp(editText), 0.01f);
        assertEquals("hello", editText.getText().toString());

        convert(screen);
        assertEquals(defaultFont, editText.getTypeface());
        assertEquals(36f, sp(editText), 0.01f);

        // A third convert puts the braille font back, so the clear below is tested from the
        // braille state.
        convert(screen);
        assertNotEquals(defaultFont, editText.getTypeface());
        screen.findViewById(R.id.translate_clear_button).performClick();
        assertEquals("", editText.getText().toString());
        assertEquals(defaultFont, editText.getTypeface());
        assertEquals(36f, sp(editText), 0.01f);
    }

    private static void convert(Activity screen) {
        screen.findViewById(R.id.translate_convert_button).performClick();
    }

    private static float sp(EditText editText) {
        // Dividing pixels by scaledDensity gives sp, the unit that follows the user's font scale.
        return editText.getTextSize() / editText.getResources().getDisplayMetrics().scaledDensity;
    }
}
