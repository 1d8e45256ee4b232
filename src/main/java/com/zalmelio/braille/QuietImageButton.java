/*
 * Image button that blocks screen-reader actions on itself through a custom accessibility
 * delegate.
 */
package com.zalmelio.braille;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class QuietImageButton extends ImageButton
{
    // stop default talkback behaviour
    public QuietImageButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setAccessibilityDelegate(new View.AccessibilityDelegate()
        {
            // Returning true without calling super reports every action, such as a TalkBack click,
            // as handled while skipping the view's default handling.
            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args)
            {
                // override talkback behaviour
                return true;
            }
        });
    }
}
