/*
 * Shows a text field with two buttons. Convert swaps the field between the default typeface and a
 * braille typeface loaded from assets, and clear empties the field and restores its default look.
 * onCreate must run first, because it captures both typefaces that onClick compares and applies.
 */
package com.zalmelio.braille;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class TranslateActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText mEditText;
    private Button mClearButton;
    private Button mConvertButton;

    private Typeface mDefaultTypeface;
    private Typeface mBrailleTypface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mEditText = findViewById(R.id.translate_edit_text);
        mClearButton = findViewById(R.id.translate_clear_button);
        mClearButton.setOnClickListener(this);
        mConvertButton = findViewById(R.id.translate_convert_button);
        mConvertButton.setOnClickListener(this);

        // Captured before any change so that clear and the toggle can restore the field's starting
        // font.
        mDefaultTypeface = mEditText.getTypeface();
        mBrailleTypface = Typeface.createFromAsset(getAssets(), "wlm_braille_2.ttf");
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked view is matched by reference.
        if (mClearButton == v) {
            mEditText.setText("");
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            mEditText.setTypeface(mDefaultTypeface);
        } else if (mConvertButton == v) {
            // Toggle between the default font and the braille font
            if (mEditText.getTypeface() == mBrailleTypface) {
                mEditText.setTypeface(mDefaultTypeface);
                mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            } else {
                mEditText.setTypeface(mBrailleTypface);
                // Braille glyphs are shown at 46sp, 10sp above the 36sp used for plain text.
                mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 46);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, including the up arrow enabled in onCreate; returning
        // true marks it handled.
        finish();
        return true;
    }
}
