/*
 * Opens each list screen from the menu and checks its rows against the BrailleUtils tables,
 * reading rows through the adapter rather than the visible list. The row, label and pattern
 * helpers build a fresh row view for each position. The dots helper reads a cell from which dot
 * images are big. The tap helper readies speech, clicks the row and returns the last spoken text.
 * openFromMenu supplies a controller where a test also checks that leaving shuts speech down.
 */
package com.zalmelio.braille;

import static com.zalmelio.braille.MenuActivityTest.leavingReleasesSpeech;
import static com.zalmelio.braille.MenuActivityTest.openFromMenu;
import static com.zalmelio.braille.MenuActivityTest.readyToSpeak;
import static com.zalmelio.braille.MenuActivityTest.startFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void charactersListLettersThenDigitsWithTheirCells() throws Exception {
        ActivityController<Activity> controller = openFromMenu(R.id.menu_characters_button);
        Activity screen = controller.get();
        ListView list = screen.findViewById(R.id.characters_list);
        // There are 41 rows: letters first, with b at row 1, punctuation such as ? at row 30, then
        // the digits in rows 31 to 40.
        assertEquals(41, list.getAdapter().getCount());

        assertEquals("b", label(list, 1));
        assertEquals("110000", dots(row(list, 1)));
        assertEquals("?", label(list, 30));
        assertEquals("011001", dots(row(list, 30)));
        assertEquals("1", label(list, 31));
        // Digit 1 has dot 1 alone raised; rows 31 to 40 run 1 to 9 and then 0, so 0 is the last
        // row, 40.
        assertEquals("100000", dots(row(list, 31)));
        assertEquals("0", label(list, 40));
        assertEquals("010110", dots(row(list, 40)));

        assertEquals("b", tap(screen, list, 1));
        assertTrue(leavingReleasesSpeech(controller));
    }

    @Test
    public void contractedListsTheContractedDictionaryInOrder() throws Exception {
        ActivityController<Activity> controller = openFromMenu(R.id.menu_contracted_characters_button);
        Activity screen = controller.get();
        ListView list = screen.findViewById(R.id.characters_list);
        LinkedHashMap<String, String> table = BrailleUtils.getInstance().getContractedDictionary();
        // Rows start at 0 here because the contracted screen has no header row.
        assertTable(table, list, 0);
        assertEquals("because", label(list, 23));
        assertEquals("⠆c", pattern(list, 23));

        // The spoken text is the row's label, not its braille pattern.
        assertEquals("because", tap(screen, list, 23));
        assertTrue(leavingReleasesSpeech(controller));

        // each is a prefix cell and its letter's cell, or an ending's group sign and its other letters
        assertEquals("⠸h", table.get("had"));
        assertEquals("⠐r", table.get("right"));
        assertEquals("⠐⠡", table.get("character"));
        assertEquals("⠰e", table.get("▲ence"));
        assertEquals("a⠼", table.get("▲able"));
    }

    @Test
    public void compositionListsSEBPunctuationUnderItsHeader() throws Exception {
        ActivityController<Activity> controller = openFromMenu(R.id.menu_composition_button);
        Activity screen = controller.get();
        ListView list = screen.findViewById(R.id.seb_punctuation_list);
        String header = screen.getString(R.string.about_seb_punctuation);
        // Row 0 is the about text as a header, so the punctuation table starts at row 1 and every
        // index is shifted by one.
        assertEquals(header, label(list, 0));
        assertTable(BrailleUtils.getInstance().getSEBPunctuationDictionary(), list, 1);

        assertEquals("Comma ,", tap(screen, list, 1));
        // Tapping the header speaks it too, like the label of any other row.
        assertEquals(header, tap(screen, list, 0));
        assertTrue(leavingReleasesSpeech(controller));
    }

    @Test
    public void uebAndSebScreensEachListTheirOwnTable() throws Exception {
        int[] buttons = {R.id.menu_ueb_button, R.id.menu_seb_composition_button, R.id.menu_seb_mathematical_button};
        String[][] firstAndLast = {
                {"Full-stop or decimal point .", "Grade 1 passage terminator"},
                {"Dot locator", "Capital terminator"},
                {"Subscript", "Separation sign"}};
        // The sizes are the table lengths, so sizes[i] - 1 is each table's last row; these screens
        // have no header row.
        int[] sizes = {43, 20, 12};
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = startFromMenu(buttons[i]);
            ListView list = screen.findViewById(R.id.characters_list);
            assertEquals(sizes[i], list.getAdapter().getCount());
            assertEquals(firstAndLast[i][0], label(list, 0));
            assertEquals(firstAndLast[i][1], label(list, sizes[i] - 1));
            assertEquals(firstAndLast[i][1], tap(screen, list, sizes[i] - 1));
        }
        LinkedHashMap<String, String> ueb = BrailleUtils.getInstance().getUEBMap();
        assertEquals("⠈⠎", ueb.get("Dollar sign $"));
        assertEquals("⠘⠒", ueb.get("Diaeresis accent ¨"));
    }

    @Test
    public void braillePatternsAreDrawnInTheBrailleFont() throws Exception {
        Activity screen = startFromMenu(R.id.menu_ueb_button);
        TextView patternView = row(screen.findViewById(R.id.characters_list), 0)
                .findViewById(R.id.braille_text_view);
        Spanned text = (Spanned) patternView.getText();
        BraileTypefaceSpan[] spans = text.getSpans(0, text.length(), BraileTypefaceSpan.class);
        // Exactly one span runs from 0 to the text's length, so every character, Unicode cell or
        // print letter, is drawn in the braille font.
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(text.length(), text.getSpanEnd(spans[0]));

        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        Typeface drawn = paint.getTypeface();
        // The measure pass must set the very same Typeface object as the draw pass, or text would
        // be measured in one font and drawn in another.
        spans[0].updateMeasureState(paint);
        assertSame(drawn, paint.getTypeface());
        assertEquals("wlm_braille_2.ttf", shadowOf(drawn).getFontDescription().getFamilyName());

        // a family name given to the span does not take the braille typeface's place
        BraileTypefaceSpan named = new BraileTypefaceSpan("serif", drawn);
        named.updateDrawState(paint);
        assertSame(drawn, paint.getTypeface());
        named.updateMeasureState(paint);
        assertSame(drawn, paint.getTypeface());
    }

    /** Each of the table's entries is a row from firstRow on, in order, with its label and pattern. */
    private static void assertTable(LinkedHashMap<String, String> table, ListView list, int firstRow) {
        // An extra or missing row changes the count, and iterating the LinkedHashMap in insertion
        // order checks the row order too.
        assertEquals(table.size() + firstRow, list.getAdapter().getCount());
        int i = firstRow;
        for (Map.Entry<String, String> entry : table.entrySet()) {
            assertEquals(entry.getKey(), label(list, i));
            assertEquals(entry.getValue(), pattern(list, i));
            i++;
        }
    }

    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter inflate a new row on each call, so every helper
        // call sees a freshly bound view.
        return adapter.getView(position, null, list);
    }

    private static String label(ListView list, int position) {
        View row = row(list, position);
        return ((TextView) row.findViewById(R.id.character_view)).getText().toString();
    }

    private static String pattern(ListView list, int position) {
        View row = row(list, position);
        return ((TextView) row.findViewById(R.id.braille_text_view)).getText().toString();
    }

    /** Raised dots of a row's cell as six digits, dot 1 first. */
    private static String dots(View row) {
        int[] ids = {R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4, R.id.dot_5, R.id.dot_6};
        StringBuilder dots = new StringBuilder();
        for (int id : ids) {
            ImageView dot = row.findViewById(id);
            int drawable = shadowOf(dot.getDrawable()).getCreatedFromResId();
            // Each dot must show one of the two drawables: big means raised and becomes 1, and
            // small becomes 0. For row 1, b, dots 1 and 2 are big, giving 110000.
            assertEquals(true, drawable == R.drawable.big_braille_view_dot || drawable == R.drawable.small_braille_view_dot);
            dots.append(drawable == R.drawable.big_braille_view_dot ? '1' : '0');
        }
        return dots.toString();
    }

    /** Taps a row with speech ready and returns what was spoken. */
    private static String tap(Activity screen, ListView list, int position) {
        // Speech is readied on each tap because the spoken text is read from the latest
        // TextToSpeech instance.
        TextToSpeech tts = readyToSpeak(screen);
        // The position is also passed as the row id.
        list.performItemClick(row(list, position), position, position);
        return shadowOf(tts).getLastSpokenText();
    }
}
