/*
 * Turns taps on six dot buttons into a Braille cell, then shows and speaks the matching character.
 * Each tap flips one dot's boolean and plays a grow or shrink animation. updateBraille then
 * encodes the six states as a string of '1'/'0' in dot order 1 to 6 and looks it up in
 * brailleAlphabetCodes. Letters mode reads the match from brailleAlphabetLetters; numbers mode
 * reads brailleAlphabetNumbers, where only the first ten codes have a digit. The action-bar item
 * switches modes, and text-to-speech speaks the result only after onInit has set a usable
 * language.
 */
package com.zalmelio.braille;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.Locale;

public class InteractiveActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener
{
    private final static String TAG = "InteractiveActivity";

    // braille letters / numbers mode
    public static final int BRAILLE_MODE_LETTERS = 0;
    public static final int BRAILLE_MODE_NUMBERS = 1;

    // set 'big dot' state
    private boolean oneState = false;
    private boolean twoState = false;
    private boolean threeState = false;
    private boolean fourState = false;
    private boolean fiveState = false;
    private boolean sixState = false;

    // set braille display to be letters by default
    private int mBrailleMode = BRAILLE_MODE_LETTERS;

    // animations
    private Animation oneMakeBig;
    private Animation twoMakeBig;
    private Animation threeMakeBig;
    private Animation fourMakeBig;
    private Animation fiveMakeBig;
    private Animation sixMakeBig;

    private Animation oneMakeSmall;
    private Animation twoMakeSmall;
    private Animation threeMakeSmall;
    private Animation fourMakeSmall;
    private Animation fiveMakeSmall;
    private Animation sixMakeSmall;

    // braille 6-dot images
    private Drawable smallDot;
    private Drawable bigDot;

    // text view for recognised braille
    private TextView charView;

    // braille / ASCII conversion
    private String brailleAlphabetCodes[] = {"100000","110000","100100","100110","100010","110100","110110","110010","010100",
                                             "010110","101000","111000","101100","101110","101010","111100","111110","111010",
                                             "011100","011110","101001","111001","010111","101101","101111","101011",
                                             "011010","001000","010000","001001","010011","011001"};

    /**
     * Parallel to brailleAlphabetCodes, with 32 entries each: the code at index i stands for the
     * symbol at index i, so "100000" at 0 is "a" and "010110" at 9 is "j". A new symbol must go at
     * the same index in both arrays.
     */
    private String brailleAlphabetLetters[] = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q",
                                               "r","s","t","u","v","w","x","y","z","!","'",",", "-",".","?"};

    /**
     * Digits reuse the codes at indices 0 to 9: "100000" gives "1" and "010110" gives "0", while
     * any code at index 10 or above has no digit.
     */
    private String brailleAlphabetNumbers[] = {"1","2","3","4","5","6","7","8","9","0"};

    /**
     * Rebuilt from scratch on every updateBraille call, so no earlier cell carries into the next.
     */
    private StringBuffer brailleCodeStr;

    private QuietImageButton buttonOne;
    private QuietImageButton buttonTwo;
    private QuietImageButton buttonThree;
    private QuietImageButton buttonFour;
    private QuietImageButton buttonFive;
    private QuietImageButton buttonSix;

    /**
     * Created in onCreate with this activity as its init listener and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Stays false until onInit accepts a language, so taps before then, or without working speech,
     * still update the display but make no sound.
     */
    private boolean speaking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_interactive);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        smallDot = ContextCompat.getDrawable(this, R.drawable.small_dot);
        bigDot = ContextCompat.getDrawable(this, R.drawable.big_dot);

        // braille image buttons
        buttonOne = findViewById(R.id.dot_1);
        buttonTwo = findViewById(R.id.dot_2);
        buttonThree = findViewById(R.id.dot_3);
        buttonFour = findViewById(R.id.dot_4);
        buttonFive = findViewById(R.id.dot_5);
        buttonSix = findViewById(R.id.dot_6);

        // All six dots share this activity's onClick, which tells them apart by object identity.
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        buttonFive.setOnClickListener(this);
        buttonSix.setOnClickListener(this);

        charView = findViewById(R.id.text_view);

        // 1
        oneMakeBig = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_big);
        oneMakeSmall = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_small);

        // 2
        twoMakeBig = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_big);
        twoMakeSmall = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_small);

        // 3
        threeMakeBig = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_big);
        threeMakeSmall = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_small);

        // 4
        fourMakeBig = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_big);
        fourMakeSmall = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_small);

        // 5
        fiveMakeBig = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_big);
        fiveMakeSmall = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_small);

        // 6
        sixMakeBig = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_big);
        sixMakeSmall = AnimationUtils.loadAnimation(InteractiveActivity.this,R.anim.make_small);

        // setup TTS
        tts = new TextToSpeech(this, this);
    }

    @Override
    public void onClick(View view)
    {
        if (view == buttonOne)
        {
            // Because the state toggles, a second tap on the same dot lowers it again.
            oneState = !oneState;

            // 1
            if (oneState)
            {
                // The state was flipped first, so a newly raised dot takes this grow branch;
                // startAnimation runs the animation right away.
                buttonOne.setAnimation(oneMakeBig);
                buttonOne.startAnimation(oneMakeBig);
            }
            else
            {
                buttonOne.setAnimation(oneMakeSmall);
                buttonOne.startAnimation(oneMakeSmall);
            }
        }
        else if (view == buttonTwo)
        {
            twoState = !twoState;

            // 2
            if (twoState)
            {
                buttonTwo.setAnimation(twoMakeBig);
                buttonTwo.startAnimation(twoMakeBig);
            }
            else
            {
                buttonTwo.setAnimation(twoMakeSmall);
                buttonTwo.startAnimation(twoMakeSmall);

            }
        }
        else if (view == buttonThree)
        {
            threeState = !threeState;

            // 3
            if (threeState)
            {
                buttonThree.setAnimation(threeMakeBig);
                buttonThree.startAnimation(threeMakeBig);
            }
            else
            {
                buttonThree.setAnimation(threeMakeSmall);
                buttonThree.startAnimation(threeMakeSmall);
            }
        }
        else if (view == buttonFour)
        {
            fourState = !fourState;

            // 4
            if (fourState)
            {
                buttonFour.setAnimation(fourMakeBig);
                buttonFour.startAnimation(fourMakeBig);
            }
            else
            {
                buttonFour.setAnimation(fourMakeSmall);
                buttonFour.startAnimation(fourMakeSmall);

            }
        }
        else if (view == buttonFive)
        {
            fiveState = !fiveState;

            // 5
            if (fiveState)
            {
                buttonFive.setAnimation(fiveMakeBig);
                buttonFive.startAnimation(fiveMakeBig);
            }
            else
            {
                buttonFive.setAnimation(fiveMakeSmall);
                buttonFive.startAnimation(fiveMakeSmall);

            }
        }
        else if (view == buttonSix)
        {
            sixState = !sixState;

            // 6
            if (sixState)
            {
                buttonSix.setAnimation(sixMakeBig);
                buttonSix.startAnimation(sixMakeBig);
            }
            else
            {
                buttonSix.setAnimation(sixMakeSmall);
                buttonSix.startAnimation(sixMakeSmall);

            }
        }

        // update Braille character
        updateBraille();
    }

    /**
     * Runs after each dot tap and each mode change, so the text view and the speech match the
     * current six states.
     */
    private void updateBraille()
    {
        brailleCodeStr = new StringBuffer();
        // append(int) writes the digit, so raising dots 1, 3 and 4 builds "101100".
        brailleCodeStr.append(oneState ? 1 : 0);
        brailleCodeStr.append(twoState ? 1 : 0);
        brailleCodeStr.append(threeState ? 1 : 0);
        brailleCodeStr.append(fourState ? 1 : 0);
        brailleCodeStr.append(fiveState ? 1 : 0);
        brailleCodeStr.append(sixState ? 1 : 0);

        String codeStr = brailleCodeStr.toString();

        String asciiChar;

        switch (mBrailleMode)
        {
            case BRAILLE_MODE_LETTERS:
                int numCodes = brailleAlphabetCodes.length;

                asciiChar = "";

                // Linear search in which the first equal code wins. No match, such as all dots
                // lowered ("000000"), leaves asciiChar empty, which clears the text view and
                // passes "" to speak.
                for (int i=0; i<numCodes; i++)
                {
                    if (brailleAlphabetCodes[i].equals(codeStr) == true)
                    {
                        asciiChar = brailleAlphabetLetters[i];
                        break;
                    }
                }

                charView.setText(asciiChar);

                speak(asciiChar);
                break;

            case BRAILLE_MODE_NUMBERS:
                // Searches the full code table, not just the ten digit codes, so a letter-only
                // code ends the loop with asciiChar still empty: "101000" at index 10 shows
                // nothing in this mode.
                int numNumCodes = brailleAlphabetCodes.length;

                asciiChar = "";

                for (int i=0; i<numNumCodes; i++)
                {
                    if (brailleAlphabetCodes[i].equals(codeStr) == true)
                    {
                        if (i < brailleAlphabetNumbers.length)
                        {
                            asciiChar = brailleAlphabetNumbers[i];
                        }
                        break;
                    }
                }

                charView.setText(asciiChar);

                speak(asciiChar);
                break;
        }
    }

    public int getBrailleMode()
    {
        return mBrailleMode;
    }

    /**
     * Set Braille display to show either letters or numbers
     *
     * @param brailleMode BRAILLE_MODE_LETTERS or BRAILLE_MODE_NUMBERS
     */
    public void setBrailleMode(int brailleMode)
    {
        // There is no range check: a value other than the two constants matches no case in
        // updateBraille's switch, leaving the text view unchanged.
        mBrailleMode = brailleMode;

        // update to refresh character on screen
        updateBraille();
    }

    /**
     * Speak text using TTS
     *
     * @param text the text to speak
     */
    private void speak(String text)
    {
        // Does nothing until onInit has accepted a language.
        if (speaking == true)
        {
            // API 21 added the speak overload that takes a Bundle and an utterance id; older
            // devices use the three-argument form. QUEUE_FLUSH drops speech already queued or
            // playing, so rapid taps speak only the newest character.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
            }
            else
            {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    private void log(String message)
    {
        Log.d(TAG, message); 
    }

    @Override
    public void onInit(int status)
    {
        if (status == TextToSpeech.SUCCESS)
        {
            // setLanguage returns a status code; only the two failure codes tested below keep
            // speech off.
            int result = tts.setLanguage(Locale.UK);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                // language unavailable, stay silent
            }
            else
            {
                // Any other result, including LANG_AVAILABLE and its country variants, enables
                // speech.
                speaking = true;
            }
        }
        else
        {
            // speaking is never set on this path, so speak stays silent for the life of the
            // activity.
            Log.e("TTS", "Initilization Failed");
        }
    }

    @Override
    protected void onDestroy()
    {
        // Releases the speech engine that onCreate started.
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.interactive, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The mode item's title is set to the mode just entered: switching to numbers shows "123",
        // and switching back to letters shows "abc".
        if (item.getItemId() == R.id.action_braille_mode)
        {
            switch (getBrailleMode())
            {
                case InteractiveActivity.BRAILLE_MODE_LETTERS:
                    // switch to Braille numbers
                    setBrailleMode(InteractiveActivity.BRAILLE_MODE_NUMBERS);
                    item.setTitle("123");
                    break;

                case InteractiveActivity.BRAILLE_MODE_NUMBERS:
                    // switch to Braille letters
                    setBrailleMode(InteractiveActivity.BRAILLE_MODE_LETTERS);
                    item.setTitle("abc");
                    break;
            }
        }
        else
        {
            // Any other item, such as Up, closes the activity.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
