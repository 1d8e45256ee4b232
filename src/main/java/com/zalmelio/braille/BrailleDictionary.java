/*
 * Keeps one shared instance that builds three ordered lookup tables of braille signs on demand:
 * punctuation, composition signs and mathematical signs. Each getter fills its map on the first
 * call and returns that same map object afterwards, so any change a caller makes to a returned map
 * is seen by every later caller. Keys are readable labels and values are braille cell strings.
 * Where a sign wraps text, the value holds xxx where the enclosed text goes.
 */
package com.zalmelio.braille;

import java.util.LinkedHashMap;

public class BrailleDictionary {

    /**
     * Created by the first getInstance call and reused afterwards; no other code here assigns it.
     */
    private static BrailleDictionary instance = null;

    /**
     * Each stays null until its getter first runs, which is how the getters tell whether to build
     * the table.
     */
    private LinkedHashMap<String, String> mSEBPunctuationDictionary = null;
    private LinkedHashMap<String, String> mSEBCompositionDictionary = null;
    private LinkedHashMap<String, String> mSEBMathematicalDictionary = null;

    public static BrailleDictionary getInstance() {

        if (instance == null) {
            instance = new BrailleDictionary();
        }

        return instance;
    }

    public LinkedHashMap<String, String> getSEBPunctuationDictionary() {

        if (mSEBPunctuationDictionary == null) {

            // A LinkedHashMap keeps insertion order, so iterating it yields the signs in the order
            // they are put below.
            mSEBPunctuationDictionary = new LinkedHashMap<String, String>();

            mSEBPunctuationDictionary.put("Comma ,", "⠂");
            mSEBPunctuationDictionary.put("Semicolon ;", "⠆");
            mSEBPunctuationDictionary.put("Colon :", "⠒");
            mSEBPunctuationDictionary.put("Full stop or abbreviation point .", "⠲");
            mSEBPunctuationDictionary.put("Exclamation", "⠖");
            // Here the same cell opens and closes: text wrapped in round brackets becomes the
            // cell, then the enclosed text, then the cell again.
            mSEBPunctuationDictionary.put("Open and close round brackets (xxx)", "⠶xxx⠶");
            mSEBPunctuationDictionary.put("Question mark ?", "⠦");
            mSEBPunctuationDictionary.put("Open and close double inverted commas \"xxx\"", "⠦xxx⠴");
            mSEBPunctuationDictionary.put("Apostrophe '", "⠄");
            mSEBPunctuationDictionary.put("Ellipsis ...", "⠄⠄⠄");
            mSEBPunctuationDictionary.put("Hyphen -", "⠤");
            mSEBPunctuationDictionary.put("Short dash –", "⠤⠤");
            mSEBPunctuationDictionary.put("Long dash —", "⠤⠤⠤⠤");
            mSEBPunctuationDictionary.put("Open and close phonemic brackets /xxx/", "⠈⠶xxx⠈⠶");
            // Labels must differ even when the print forms match. This entry and the square
            // bracket entry both show [xxx], but their keys differ, so neither put replaces the
            // other.
            mSEBPunctuationDictionary.put("Open and close phonetic brackets [xxx]", "⠘⠶xxx⠘⠶");
            mSEBPunctuationDictionary.put("Open and close angle brackets <xxx>", "⠸⠶xxx⠸⠶");
            mSEBPunctuationDictionary.put("Oblique stroke /", "⠸⠌");
            mSEBPunctuationDictionary.put("Open and close brace brackets {xxx}", "⠨⠶xxx⠨⠶");
            mSEBPunctuationDictionary.put("Open and close square brackets [xxx]", "⠠⠶xxx⠠⠶");
            mSEBPunctuationDictionary.put("Open and close single inverted commas 'xxx'", "⠠⠦xxx⠴⠄");

        }

        return mSEBPunctuationDictionary;
    }


    /**
     * Built the same way as the punctuation table, but reachable only from inside this class.
     */
    private LinkedHashMap<String, String> getSEBCompositionDictionary() {

        if (mSEBCompositionDictionary == null) {

            mSEBCompositionDictionary = new LinkedHashMap<String, String>();

            mSEBCompositionDictionary.put("Dot locator", "⠿");
            mSEBCompositionDictionary.put("Non-Roman letter sign", "⠂");
            mSEBCompositionDictionary.put("Line sign", "⠜");
            mSEBCompositionDictionary.put("Numeral sign", "⠼");

            // Two labels may map to the same cell, as here; only a repeated key would overwrite an
            // earlier entry.
            mSEBCompositionDictionary.put("Accent sign", "⠈");
            mSEBCompositionDictionary.put("Print symbol indicator", "⠈");

            mSEBCompositionDictionary.put("Facsimile hyphen", "⠐");
            mSEBCompositionDictionary.put("Print page indicator", "⠐⠒");

            mSEBCompositionDictionary.put("Italic sign", "⠨");
            mSEBCompositionDictionary.put("Double italic sign", "⠨⠨");
            mSEBCompositionDictionary.put("Part word italic sign", "⠨⠂");
            mSEBCompositionDictionary.put("Italic terminator", "⠨⠄");

            mSEBCompositionDictionary.put("Letter sign", "⠰");
            mSEBCompositionDictionary.put("Non-Roman passage terminator", "⠰⠄");
            mSEBCompositionDictionary.put("Double letter sign", "⠰⠰");
            mSEBCompositionDictionary.put("Open and close computer code indicators", "⠠⠬xxx⠠⠬");

            mSEBCompositionDictionary.put("Capital sign", "⠠");
            mSEBCompositionDictionary.put("Double capital sign", "⠠⠠");
            mSEBCompositionDictionary.put("Triple capital sign", "⠠⠠⠠");
            mSEBCompositionDictionary.put("Capital terminator", "⠠⠄");
        }

        return mSEBCompositionDictionary;
    }


    /**
     * Several values here reuse cells from the punctuation table, such as the decimal point and
     * the comma, so a cell alone cannot tell which table it came from.
     */
    public LinkedHashMap<String, String> getSEBMathematicalDictionary() {

        if (mSEBMathematicalDictionary == null) {

            mSEBMathematicalDictionary = new LinkedHashMap<String, String>();

            mSEBMathematicalDictionary.put("Subscript", "⠡");
            mSEBMathematicalDictionary.put("Decimal point .", "⠂");
            mSEBMathematicalDictionary.put("Is to (ratio) :", "⠒");
            mSEBMathematicalDictionary.put("Superscript", "⠬");
            mSEBMathematicalDictionary.put("Numerical comma ,", "⠄");
            mSEBMathematicalDictionary.put("Recurring decimal sign", "⠐");
            mSEBMathematicalDictionary.put("Divided by ÷", "⠰⠲");
            mSEBMathematicalDictionary.put("Plus +", "⠰⠖");
            mSEBMathematicalDictionary.put("Equals =", "⠰⠶");
            mSEBMathematicalDictionary.put("Multiplied by", "⠰⠦");
            mSEBMathematicalDictionary.put("Minus", "⠰⠤");

            mSEBMathematicalDictionary.put("Separation sign", "⠠");
        }

        return mSEBMathematicalDictionary;
    }
}
