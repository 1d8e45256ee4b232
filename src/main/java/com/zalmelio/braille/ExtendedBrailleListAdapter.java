package com.zalmelio.braille;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows for the contracted, SEB and UEB tables, whose patterns are braille text rather than a single
 * cell: Unicode braille cells mixed with print letters that stand for cells. The pattern is shown
 * in the braille font beside the label.
 */
public class ExtendedBrailleListAdapter extends BrailleListAdapter {

    private Typeface mBrailleTypface;

    public ExtendedBrailleListAdapter(Context context, ArrayList<BrailleChar> brailleChars) {
        super(context, R.layout.extended_braille_list_item, brailleChars);

        // load the braille font
        mBrailleTypface = Typeface.createFromAsset(context.getAssets(), "wlm_braille_2.ttf");
    }

    @Override
    protected void showDotPattern(View row, String dotPattern) {
        SpannableString brailleText = new SpannableString(dotPattern);
        brailleText.setSpan(new BraileTypefaceSpan(null, mBrailleTypface), 0, brailleText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView brailleView = row.findViewById(R.id.braille_text_view);
        brailleView.setText(brailleText);
    }
}
