package com.zalmelio.braille;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that puts the given Typeface on the paint both when measuring and when drawing, so measured
 * widths match the drawn glyphs.
 */
public class BraileTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public BraileTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies its own state first, so the custom typeface put on after it is
        // the one that stays on the paint.
        super.updateDrawState(ds);
        applyCustomTypeFace(ds, newType);

    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }
}
