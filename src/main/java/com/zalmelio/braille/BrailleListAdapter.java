package com.zalmelio.braille;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per BrailleChar, in list order: the character's six-dot cell drawn by a BrailleView,
 * beside its character in the character_view text view.
 */
public class BrailleListAdapter extends ArrayAdapter<BrailleChar> {

    private int mRowLayout;

    public BrailleListAdapter(Context context, ArrayList<BrailleChar> brailleChars) {
        this(context, R.layout.braille_list_item, brailleChars);
    }

    protected BrailleListAdapter(Context context, int rowLayout, ArrayList<BrailleChar> brailleChars) {
        super(context, rowLayout, brailleChars);
        mRowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(mRowLayout, parent, false);
        }

        BrailleChar brailleChar = getItem(position);

        TextView charView = row.findViewById(R.id.character_view);
        charView.setText(brailleChar.getCharacter());

        showDotPattern(row, brailleChar.getDotPattern());

        return row;
    }

    /**
     * dotPattern is six '0'/'1' digits, one per dot 1-6.
     */
    protected void showDotPattern(View row, String dotPattern) {
        BrailleView brailleView = row.findViewById(R.id.braille_view);
        brailleView.setDotPattern(dotPattern);
    }
}
