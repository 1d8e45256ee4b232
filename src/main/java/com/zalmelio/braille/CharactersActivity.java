/*
 * Lists the basic braille letters followed by the numbers, each shown with its dot pattern, and
 * speaks a row's character when it is tapped. onCreate builds BrailleChar objects from the
 * parallel arrays in BrailleUtils and hands them to a BrailleListAdapter. Speech starts
 * asynchronously: onInit sets the speaking flag only once the engine is ready and the UK locale is
 * usable, and speak does nothing until then.
 */
package com.zalmelio.braille;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class CharactersActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private String TAG = "CharactersActivity";

    private ListView mList;
    private TextToSpeech tts;
    private boolean speaking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_characters);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Passing this as the listener means onInit is called later, once the engine has started.
        tts = new TextToSpeech(this, this);

        mList = findViewById(R.id.characters_list);

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The spoken text comes from the tapped row's own character view, not from the
                // list by position.
                TextView charView = view.findViewById(R.id.character_view);
                CharactersActivity.this.speak(charView.getText().toString());
            }
        });

        int basicAlphabetLength = BrailleUtils.brailleAlphabetLetters.length;
        ArrayList<BrailleChar> brailleChars = new ArrayList<>();
        int i;
        // Letters and codes are paired by index, so the codes array needs at least as many entries
        // as the letters array.
        for(i = 0; i<basicAlphabetLength; i++){
            String character = BrailleUtils.brailleAlphabetLetters[i];
            String brailleCode = BrailleUtils.brailleAlphabetCodes[i];

            brailleChars.add(new BrailleChar(brailleCode, character));
            log("Added pattern: "+brailleCode+" : char: "+character);
        }

        // Numbers share their dot patterns with the first letters of the alphabet
        int numbersLength = BrailleUtils.brailleAlphabetNumbers.length;
        // Index 0 of the numbers takes codes[0], the first letter's pattern, and so on, so codes
        // must also be at least as long as the numbers array.
        for(i = 0; i<numbersLength; i++){
            String character = BrailleUtils.brailleAlphabetNumbers[i];
            String brailleCode = BrailleUtils.brailleAlphabetCodes[i];

            brailleChars.add(new BrailleChar(brailleCode, character));
            log("Added pattern: "+brailleCode+" : char: "+character);
        }

        BrailleListAdapter brailleAdapter = new BrailleListAdapter(this, brailleChars);

        mList.setAdapter(brailleAdapter);

    }

    private void log(String message){
        Log.d(TAG, message);
    }

    private void speak(String text) {
        // QUEUE_FLUSH drops whatever is still being spoken, so the latest tap is heard at once.
        if (speaking)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.UK);

            // Missing or unsupported language data leaves speaking false, so taps stay silent.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

            } else {
                speaking = true;
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine that onCreate started.
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Every menu item, including the home-as-up button, closes the screen.
        finish();
        return true;
    }

}
