/*
 * Startup popup that MenuActivity opens for a result. Its OK button returns RESULT_OK with the
 * checkbox state in EXTRA_SHOW_POPUP_AGAIN, which MenuActivity saves as its show-at-startup
 * preference.
 */
package com.zalmelio.braille;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class StartupPopupActivity extends Activity implements View.OnClickListener
{
    /**
     * Extra key that MenuActivity.onActivityResult reads; true asks for the popup on the next
     * launch.
     */
    public static final String EXTRA_SHOW_POPUP_AGAIN = "com.zalmelio.braille.StartupPopupActivity.EXTRA_SHOW_POPUP_AGAIN";

    private CheckBox mShowAgainCheckbox;
    private Button mOKButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_startup_popup);

        mOKButton = findViewById(R.id.startuppopup_ok_button);
        mOKButton.setOnClickListener(this);

        mShowAgainCheckbox = findViewById(R.id.startup_popup_checkbox);
    }

    @Override
    public void onClick(View view)
    {
        if (view == mOKButton)
        {
            Intent resultIntent = new Intent();

            resultIntent.putExtra(EXTRA_SHOW_POPUP_AGAIN, mShowAgainCheckbox.isChecked());

            // Only this path sets RESULT_OK; leaving any other way leaves the default
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }
}
