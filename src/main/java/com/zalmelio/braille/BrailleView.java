/*
 * Shows one six-dot braille cell as a compound view. The constructor inflates a layout holding six
 * dot images. setDotPattern then swaps each image between a large drawable for a raised dot and a
 * small one for a flat dot.
 */
package com.zalmelio.braille;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BrailleView extends LinearLayout {

    private static final String TAG = "BrailleView";

    private ImageView viewOne;
    private ImageView viewTwo;
    private ImageView viewThree;
    private ImageView viewFour;
    private ImageView viewFive;
    private ImageView viewSix;

    /**
     * Loaded once in the constructor and shared by all six dot views.
     */
    private Drawable big;
    private Drawable small;


    public BrailleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with this as root and attach set to true makes the six dots children of this
        // view, so the lookups below can find them.
        inflater.inflate(R.layout.braille_view, this, true);

        viewOne = findViewById(R.id.dot_1);
        viewTwo = findViewById(R.id.dot_2);
        viewThree = findViewById(R.id.dot_3);
        viewFour = findViewById(R.id.dot_4);
        viewFive = findViewById(R.id.dot_5);
        viewSix = findViewById(R.id.dot_6);
        big = getResources().getDrawable(R.drawable.big_braille_view_dot);
        small= getResources().getDrawable(R.drawable.small_braille_view_dot);
    }

    // dotPattern is six '0'/'1' digits, one per dot 1-6
    public void setDotPattern(String dotPattern){

        // Each character is parsed on its own. A non-digit throws NumberFormatException, and a
        // string shorter than six throws StringIndexOutOfBoundsException. Characters past the
        // sixth are ignored.
        final int[] dots = new int[]{
                Integer.parseInt("" + dotPattern.charAt(0)),
                Integer.parseInt(""+dotPattern.charAt(1)),
                Integer.parseInt(""+dotPattern.charAt(2)),
                Integer.parseInt(""+dotPattern.charAt(3)),
                Integer.parseInt(""+dotPattern.charAt(4)),
                Integer.parseInt(""+dotPattern.charAt(5))
        };

        // Only the value 1 raises a dot; any other digit, such as 0 or 2, shows it flat. For
        // example, 100100 makes dots 1 and 4 big and the rest small.
        if(dots[0] == 1){
            viewOne.setImageDrawable(big);
        } else {
            viewOne.setImageDrawable(small);
        }
        if(dots[1] == 1){
            viewTwo.setImageDrawable(big);
        } else {
            viewTwo.setImageDrawable(small);
        }
        if(dots[2] == 1){
            viewThree.setImageDrawable(big);
        }else {
            viewThree.setImageDrawable(small);
        }
        if(dots[3] == 1){
            viewFour.setImageDrawable(big);
        }else {
            viewFour.setImageDrawable(small);
        }
        if(dots[4] == 1){
            viewFive.setImageDrawable(big);
        }else {
            viewFive.setImageDrawable(small);
        }
        if(dots[5] == 1){
            viewSix.setImageDrawable(big);
        }else {
            viewSix.setImageDrawable(small);
        }
        invalidate();
    }

}
