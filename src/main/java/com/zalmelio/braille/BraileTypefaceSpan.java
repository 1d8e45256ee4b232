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
        // The custom typeface goes on first, before the superclass applies its own state to the
        // same paint.
        applyCustomTypeFace(ds, newType);
        super.updateDrawState(ds);

    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
        super.updateMeasureState(paint);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }
}
