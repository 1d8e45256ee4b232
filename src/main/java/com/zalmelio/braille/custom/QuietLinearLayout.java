/*
 * A LinearLayout that claims every accessibility action on itself without carrying any out.
 */
package com.zalmelio.braille.custom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class QuietLinearLayout extends LinearLayout {

    public QuietLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Consume all accessibility actions so the layout itself stays quiet
        setAccessibilityDelegate(new AccessibilityDelegate() {

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Returning true without calling super skips the default handling, yet tells the
                // caller the action succeeded.
                return true;
            }

        });
    }
}
