/*
 * Main menu: each of nine buttons starts a different activity through one shared onClick, and the
 * action bar's About item shows a dialog with the installed version name. On a fresh launch it
 * also opens StartupPopupActivity for a result, unless a saved preference has turned the popup
 * off. onActivityResult stores the popup's checkbox choice under PREF_SHOW_STARTUP_POPUP, and
 * later launches read it back.
 */
package com.zalmelio.braille;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MenuActivity extends AppCompatActivity implements View.OnClickListener
{
    private Button mInteractiveButton;
    private Button mContractedCharactersButton;
    private Button mExerciseButton;
    private Button mCharactersButton;
    private Button mTranslateButton;
    private Button mCompositionButton;
    private Button mSEBCompositionButton;
    private Button mSEBMathematicalButton;
    private Button mUEBButton;

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the popup's reply.
     */
    private static final int REQUEST_STARTUP_POPUP = 1;
    /**
     * Key in the default shared preferences; a missing value reads as true, so the popup keeps
     * showing until the user turns it off.
     */
    private static final String PREF_SHOW_STARTUP_POPUP = "show_startup_popup";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        // interactive menu
        mInteractiveButton = findViewById(R.id.menu_interactive_button);
        mInteractiveButton.setOnClickListener(this);

        // contracted characters menu
        mContractedCharactersButton = findViewById(R.id.menu_contracted_characters_button);
        mContractedCharactersButton.setOnClickListener(this);

        // exercise me menu
        mExerciseButton = findViewById(R.id.menu_exercise_button);
        mExerciseButton.setOnClickListener(this);

        // characters menu
        mCharactersButton = findViewById(R.id.menu_characters_button);
        mCharactersButton.setOnClickListener(this);

        // translate menu
        mTranslateButton = findViewById(R.id.menu_translate_button);
        mTranslateButton.setOnClickListener(this);

        // composition menu
        mCompositionButton = findViewById(R.id.menu_composition_button);
        mCompositionButton.setOnClickListener(this);

        // SEB composition menu
        mSEBCompositionButton = findViewById(R.id.menu_seb_composition_button);
        mSEBCompositionButton.setOnClickListener(this);

        // mathematical menu
        mSEBMathematicalButton = findViewById(R.id.menu_seb_mathematical_button);
        mSEBMathematicalButton.setOnClickListener(this);

        // unified english braille
        mUEBButton = findViewById(R.id.menu_ueb_button);
        mUEBButton.setOnClickListener(this);

        // startup popup, on first creation only and unless the user turned it off
        if ((savedInstanceState == null) && PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_SHOW_STARTUP_POPUP, true))
        {
            // Launched for a result rather than with startActivity, so the popup's choice comes
            // back through onActivityResult.
            Intent popupIntent = new Intent(MenuActivity.this, StartupPopupActivity.class);
            startActivityForResult(popupIntent, REQUEST_STARTUP_POPUP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Calling super first lets the support library deliver results meant for this activity's
        // fragments.
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED, as from Back, keeps the setting as it was
        if ((REQUEST_STARTUP_POPUP == requestCode) && (RESULT_OK == resultCode))
        {
            // Checked means show again; a missing extra falls back to true, matching the
            // preference default.
            boolean showAgain = data.getBooleanExtra(StartupPopupActivity.EXTRA_SHOW_POPUP_AGAIN, true);
            // apply() writes asynchronously, and the value is next read in a later onCreate.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PREF_SHOW_STARTUP_POPUP, showAgain).apply();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // About is the only item handled here; every item, About included, still goes to the
        // superclass below.
        if (R.id.action_about == id)
        {
            // get version number
            String version = "";

            // If the package lookup throws, version stays "" and the dialog shows the app name
            // with no version after it.
            try
            {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                version = pInfo.versionName;
            }
            catch (PackageManager.NameNotFoundException e) {}

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Braille Helper " + version + "\n\nIf you find any errors or omissions please email contact@braille-helper.example");
            // A null listener means OK just dismisses the dialog.
            builder.setPositiveButton(R.string.ok, null);

            AlertDialog dialog = builder.create();
            dialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Compares the clicked view by identity against each button field; at most one branch starts
     * its activity, and an unrecognised view does nothing.
     */
    @Override
    public void onClick(View view)
    {
        // interactive button
        if (mInteractiveButton == view)
        {
            // launch interactive activity
            Intent interIntent = new Intent(MenuActivity.this, InteractiveActivity.class);
            startActivity(interIntent);
        }
        else if (mContractedCharactersButton == view)
        {
            // launch contracted characters activity
            Intent contractedIntent = new Intent(MenuActivity.this, ContractedCharactersActivity.class);
            startActivity(contractedIntent);
        }
        else if (mExerciseButton == view)
        {
            // launch exercise me activity
            Intent exerciseIntent = new Intent(MenuActivity.this, ExerciseActivity.class);
            startActivity(exerciseIntent);
        }
        else if (mCharactersButton == view)
        {
            // launch characters activity
            Intent charactersIntent = new Intent(MenuActivity.this, CharactersActivity.class);
            startActivity(charactersIntent);
        }
        else if (mTranslateButton == view)
        {
            // launch translate activity
            Intent translateIntent = new Intent(MenuActivity.this, TranslateActivity.class);
            startActivity(translateIntent);
        }
        else if (mCompositionButton == view)
        {
            // launch composition activity
            Intent compositionIntent = new Intent(MenuActivity.this, CompositionActivity.class);
            startActivity(compositionIntent);
        }
        else if (mUEBButton == view)
        {
            // launch UEB activity
            Intent uebIntent = new Intent(MenuActivity.this, UEBActivity.class);
            startActivity(uebIntent);
        }
        else if (mSEBCompositionButton == view)
        {
            // launch SEB composition activity
            Intent SEBcompositionIntent = new Intent(MenuActivity.this, SEBCompositionActivity.class);
            startActivity(SEBcompositionIntent);
        }
        else if (mSEBMathematicalButton == view)
        {
            // launch SEB mathematical activity
            Intent SEBMathematicalIntent = new Intent(MenuActivity.this, SEBMathematicalActivity.class);
            startActivity(SEBMathematicalIntent);
        }
    }
}
