/*
 * Lists contracted braille signs with their dot patterns and speaks a row's label when it is
 * tapped. onCreate asks getDictionary for an ordered map of labels to patterns, wraps each entry
 * as a BrailleChar and gives the list to an ExtendedBrailleListAdapter. A subclass can change the
 * content by overriding that method. Speech is gated by mSpeaking, which onInit sets once the
 * engine is ready with the UK locale.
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
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ContractedCharactersActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private ListView mList;
    private TextToSpeech mTextToSpeech;
    private boolean mSpeaking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contracted_characters);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mTextToSpeech = new TextToSpeech(this, this);

        mList = findViewById(R.id.characters_list);

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView charView = view.findViewById(R.id.character_view);
                ContractedCharactersActivity.this.speak(charView.getText().toString());
            }
        });

        ArrayList<BrailleChar> brailleChars = new ArrayList<>();

        // An override runs inside this onCreate, so it cannot rely on state a subclass sets after
        // calling super.onCreate.
        LinkedHashMap<String, String> dictionary = getDictionary();

        for(Map.Entry<String, String> keyVal : dictionary.entrySet()){

            // The value is the pattern and the key is the label, matching the order of the
            // BrailleChar constructor.
            brailleChars.add(new BrailleChar(keyVal.getValue(), keyVal.getKey()));

        }

        ExtendedBrailleListAdapter brailleAdapter = new ExtendedBrailleListAdapter(this, brailleChars);

        mList.setAdapter(brailleAdapter);

    }

    /**
     * The table this screen lists. The UEB and SEB screens override it with their own.
     */
    protected LinkedHashMap<String, String> getDictionary() {
        return BrailleUtils.getInstance().getContractedDictionary();
    }

    private void speak(String text) {
        // QUEUE_FLUSH cuts off earlier speech, so each tap is heard at once.
        if (mSpeaking)
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = mTextToSpeech.setLanguage(Locale.UK);

            // Missing or unsupported data leaves mSpeaking false and taps silent.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

            } else {
                mSpeaking = true;
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine that onCreate started.
        mTextToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Every menu item, the up button included, ends this screen.
        finish();
        return true;
    }

}
