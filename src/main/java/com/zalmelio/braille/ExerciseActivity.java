/*
 * Runs a timed reading drill. Pressing start picks EXERCISE_SIZE random words from
 * BrailleUtils.dictionary and shows each one in a Braille font, and the user types what they read.
 * onClick drives the game: it grades each answer, advances mCurrentWord and, after the last word,
 * builds the results text from the counts and the two parallel miss lists. mGameMode records which
 * of the three layouts (intro, game, results) should be visible, and onStart uses it to redraw the
 * current word when the activity returns to the foreground. setupGame must run before any answer
 * is graded, since it fills mExerciseWords and resets the counters.
 */
package com.zalmelio.braille;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class ExerciseActivity extends AppCompatActivity implements View.OnClickListener
{
    private final static String TAG = "ExerciseActivity";

    private EditText mEditText;
    private TextView mCountView;

    /**
     * The three screen states held in mGameMode; start and restart set MODE_GAME, and grading the
     * final answer sets MODE_FINISHED.
     */
    private final static int MODE_INTRO = 0;
    private final static int MODE_GAME = 1;
    private final static int MODE_FINISHED = 2;

    /**
     * Words per exercise. The results message spells out 10 directly, so it must change together
     * with this value.
     */
    private final static int EXERCISE_SIZE = 10;

    /**
     * Index into mExerciseWords of the word on screen, running from 0 up to EXERCISE_SIZE;
     * reaching EXERCISE_SIZE ends the round.
     */
    private int mCurrentWord = 0;
    /**
     * Count of exact matches in the current round, compared against EXERCISE_SIZE to choose the
     * results wording.
     */
    private int mCorrectAnswers = 0;

    /**
     * Parallel lists: entry i of mWrongWords is what the user typed for the word at entry i of
     * mCorrectWords. Both are emptied once the results text is built.
     */
    private ArrayList<String> mWrongWords = new ArrayList<>();
    private ArrayList<String> mCorrectWords = new ArrayList<>();

    private Button mStartButton;
    private Button mNextButton;
    private TextView mBrailleView;
    private Typeface mBrailleTypface;
    /**
     * Filled by setupGame, which draws each word independently, so the same word can appear more
     * than once in a round.
     */
    private String[] mExerciseWords;
    private int mGameMode = MODE_INTRO;
    /**
     * Wall-clock start in milliseconds, set by setupGame and subtracted when the round ends to get
     * its duration.
     */
    private long mExerciseStart;
    private Button mRestartButton;
    private TextView mResultsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exercise);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mIntroLayout = findViewById(R.id.exercise_introduction_layout);
        mGameLayout = findViewById(R.id.exercise_game_layout);
        mResultsLayout = findViewById(R.id.exercise_results_layout);
        mResultsTextView = findViewById(R.id.exercise_results_text_view);

        // start button
        mStartButton = findViewById(R.id.exercise_intro_dismiss_button);
        mStartButton.setOnClickListener(this);

        // next button
        mNextButton = findViewById(R.id.exercise_game_next_button);
        mNextButton.setOnClickListener(this);

        mRestartButton = findViewById(R.id.exercise_game_restart_button);
        mRestartButton.setOnClickListener(this);

        // current word count
        mCountView = findViewById(R.id.exercise_braille_count_view);

        // load the braille font
        mBrailleTypface = Typeface.createFromAsset(getAssets(), "wlm_braille_2.ttf");

        // view to display the Braille
        mBrailleView = findViewById(R.id.exercise_braille_text_view);
        mBrailleView.setTypeface(mBrailleTypface);

        // text box for entering word
        mEditText = findViewById(R.id.exercise_edit_text);
        // Lets the keyboard's Next or Go key submit the answer just as the on-screen Next button
        // does. Returning true marks the action handled; any other action returns false and gets
        // the editor's default handling.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean handled = false;

                if ((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_GO))
                {
                    // move on
                    onClick(mNextButton);
                    handled = true;
                }

                return handled;
            }
        });

        log("onCreateView() mGameMode: " + mGameMode);

        // Shows exactly one of the three layouts for the current mode; the results case also puts
        // back the text built at the end of the last round.
        switch(mGameMode)
        {
            case MODE_INTRO:
                // show intro
                mIntroLayout.setVisibility(View.VISIBLE);
                mGameLayout.setVisibility(View.GONE);
                mResultsLayout.setVisibility(View.GONE);
                break;

            case MODE_GAME:
                mIntroLayout.setVisibility(View.GONE);
                mGameLayout.setVisibility(View.VISIBLE);
                mResultsLayout.setVisibility(View.GONE);
                break;

            case MODE_FINISHED:
                mIntroLayout.setVisibility(View.GONE);
                mGameLayout.setVisibility(View.GONE);
                mResultsLayout.setVisibility(View.VISIBLE);
                mResultsTextView.setText(mResultsMessage);
                break;
        }
    }

    @Override
    public void onStart()
    {
        // Only an exercise in progress needs its word, counter and button label redrawn; the intro
        // and results screens hold no per-word state.
        if (mGameMode == MODE_GAME)
        {
            // resume the exercise
            resumeGame();
        }

        super.onStart();
    }

    private void resumeGame()
    {
        // The counter is 1-based for display, so mCurrentWord 3 shows "4 of 10".
        mBrailleView.setText(mExerciseWords[mCurrentWord]);
        mCountView.setText(mCurrentWord+1 + " of " + EXERCISE_SIZE);

        // On the last word (index 9 of 10) the button reads "Finished", matching the label onClick
        // sets when it advances to that word.
        if (mCurrentWord == EXERCISE_SIZE - 1)
        {
            mNextButton.setText("Finished");
        }
    }

    private void setupGame()
    {
        // Resetting both counters here is what lets restart begin a fresh round; the miss lists
        // were already cleared when the previous round ended.
        mCurrentWord = 0;
        mCorrectAnswers = 0;

        int size = BrailleUtils.dictionary.length;

        mExerciseWords = new String[EXERCISE_SIZE];

        int min = 0;
        int max = size;

        // create number generator
        Random random = new Random();

        // loop 10 times, drawing 1 word from the dictionary each time
        for (int i=0; i < EXERCISE_SIZE; i++)
        {
            // nextInt(max - min) + min yields an index in [0, size); with a 500-word dictionary
            // each draw is 0 to 499. An empty dictionary makes nextInt(0) throw
            // IllegalArgumentException.
            int word = random.nextInt(max - min) + min;
            mExerciseWords[i] = BrailleUtils.dictionary[word];
            log("Exercise word: " + mExerciseWords[i]);
        }

        mBrailleView.setText(mExerciseWords[mCurrentWord]);

        // switch views
        mIntroLayout.setVisibility(View.GONE);
        mGameLayout.setVisibility(View.VISIBLE);
        mResultsLayout.setVisibility(View.GONE);

        // record start time
        mExerciseStart = System.currentTimeMillis();

        mCountView.setText(mCurrentWord+1 + " of " + EXERCISE_SIZE);
        // Resets the label that a previous round left as "Finished".
        mNextButton.setText(R.string.next);

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it shows for typing; onClick and onOptionsItemSelected make
        // the same toggle call when leaving the game.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void log(String message)
    {
        Log.d(TAG, message);
    }

    private LinearLayout mIntroLayout;
    private LinearLayout mGameLayout;
    private LinearLayout mResultsLayout;
    private String mResultsMessage;

    @Override
    public void onClick(View view)
    {
        // The Next branch grades the answer, while start and restart both just enter MODE_GAME and
        // call setupGame.
        if (mNextButton == view)
        {
            /**
             * User pressed the next button or pressed DONE from keyboard
             */

            // grab user input
            String userInput = mEditText.getText().toString();

            // clear text box
            mEditText.setText("");

            // compare user input with word
            if (userInput.equals(mExerciseWords[mCurrentWord]) == true)
            {
                // correct
                log(mExerciseWords[mCurrentWord] + " correct!");
                // Only an exact, case-sensitive match reaches here; "Cat" for "cat", or a trailing
                // space, takes the else branch.
                mCorrectAnswers += 1;
            }
            else
            {
                // incorrect
                log(mExerciseWords[mCurrentWord] + " incorrect!");
                // An empty answer is stored as "" and later reported as left empty. Both lists
                // grow together, so their indices stay aligned.
                mWrongWords.add(userInput);
                mCorrectWords.add(mExerciseWords[mCurrentWord]);

                showToast("Incorrect, word was '" + mExerciseWords[mCurrentWord] + "'");
            }

            // move on to next word
            mCurrentWord += 1;

            // With EXERCISE_SIZE 10, answering index 8 advances to 9, which is shown with the
            // label "Finished"; answering index 9 makes mCurrentWord 10 and falls through to the
            // results branch.
            if (mCurrentWord < EXERCISE_SIZE)
            {
                mBrailleView.setText(mExerciseWords[mCurrentWord]);
                mCountView.setText(mCurrentWord+1 + " of " + EXERCISE_SIZE);

                if (mCurrentWord == EXERCISE_SIZE - 1)
                {
                    mNextButton.setText("Finished");
                }
            }
            else
            {
                // exercise finished
                mGameMode = MODE_FINISHED;

                 // Toggles the same soft keyboard that setupGame brought up.
                 InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

                // Hide the keyboard
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                // record end time
                long exerciseEnd = System.currentTimeMillis();
                long durationMsecs = exerciseEnd - mExerciseStart;
                // Integer division truncates, so 12,750 ms becomes 12 seconds.
                int durationSeconds = (int)(durationMsecs / 1000);

                if (mCorrectAnswers == EXERCISE_SIZE)
                {
                    // 10 out of 10!!
                    mResultsMessage = "You got all 10 words correct in " + durationSeconds + " seconds";
                }
                else
                {
                    // got some wrong
                    mResultsMessage = "You got " + mCorrectAnswers + " words correct in " + durationSeconds + " seconds.\n\n";
                }

                // The list printed here has EXERCISE_SIZE minus mCorrectAnswers lines, one per
                // missed word.
                if (mCorrectAnswers < EXERCISE_SIZE)
                {
                    // show user where they got it wrong
                    mResultsMessage += "Words you got wrong:\n\n";

                    // size equals the number of missed words, because each wrong answer added
                    // exactly one entry to each list.
                    int size = mWrongWords.size();

                    String userWord;

                    for (int i=0; i<size; i++)
                    {
                        userWord = mWrongWords.get(i);

                        // Empty input gets its own wording instead of "you put" followed by
                        // nothing.
                        if (userWord.isEmpty() == true)
                        {
                            mResultsMessage += mCorrectWords.get(i) + " - left empty\n";
                        }
                        else
                        {
                            mResultsMessage += mCorrectWords.get(i) + " - you put " + mWrongWords.get(i) + "\n";
                        }
                    }
                }

                // clear the records
                mWrongWords.clear();
                // Clearing here keeps the next round's results from including this round's misses.
                mCorrectWords.clear();

                // display results
                mResultsTextView.setText(mResultsMessage);
                // Only the game layout needs hiding, since setupGame already hid the intro.
                mGameLayout.setVisibility(View.GONE);
                mResultsLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (mStartButton == view)
        {
            mGameMode = MODE_GAME;

            setupGame();
        }
        else if (mRestartButton == view)
        {
            mGameMode = MODE_GAME;

            setupGame();
        }
    }

    private void showToast(String message)
    {
        Toast t = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        // Relies on the toast's view being a LinearLayout whose first child is its TextView; the
        // casts throw ClassCastException if the view is laid out differently.
        LinearLayout toastLayout = (LinearLayout)t.getView();
        TextView toastTV = (TextView)toastLayout.getChildAt(0);
        // setTextSize(float) takes scaled pixels, so the message shows at 30sp, centred on screen
        // by the gravity set next.
        toastTV.setTextSize(30);
        t.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        t.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every action-bar item, including Up, toggles the keyboard and closes the activity, and
        // any round in progress is dropped with it.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hide the keyboard
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        finish();

        return super.onOptionsItemSelected(item);
    }
}
