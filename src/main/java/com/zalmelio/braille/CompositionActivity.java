/*
 * Builds its list by turning each label and sign from the punctuation map into a BrailleChar and
 * handing them to an ExtendedBrailleListAdapter. The speech engine starts in onCreate and reports
 * back through onInit, which sets the speaking flag that speak checks. onDestroy shuts the engine
 * down.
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

/**
 * Lists the SEB punctuation signs from BrailleUtils, with a text header above them, and speaks a
 * row's label when it is tapped.
 */
public class CompositionActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private String TAG = "CompositionActivity";

    private ListView mList;
    private TextToSpeech tts;
    private boolean speaking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_composition);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tts = new TextToSpeech(this, this);

        mList = findViewById(R.id.seb_punctuation_list);

        // The header is inflated without a parent and added to the list as an extra first row, so
        // list positions run one ahead of the brailleChars indexes.
        TextView sebListHeader = (TextView) getLayoutInflater().inflate(R.layout.list_header_text_view, null);
        sebListHeader.setText(R.string.about_seb_punctuation);
        mList.addHeaderView(sebListHeader);

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is read from the tapped row itself, so the header offset never enters
                // the lookup.
                TextView charView = view.findViewById(R.id.character_view);
                speak(charView.getText().toString());
            }
        });

        ArrayList<BrailleChar> brailleChars = new ArrayList<>();

        // The map's insertion order fixes the order of the rows.
        LinkedHashMap<String, String> punctuationDictionary = BrailleUtils.getInstance().getSEBPunctuationDictionary();

        for(Map.Entry<String, String> keyVal : punctuationDictionary.entrySet()){

            // The map value is the dot pattern and its key is the label, hence the swapped order
            // in the constructor; the label is what a tap speaks.
            brailleChars.add(new BrailleChar(keyVal.getValue(), keyVal.getKey()));

        }

        ExtendedBrailleListAdapter brailleAdapter = new ExtendedBrailleListAdapter(this, brailleChars);

        mList.setAdapter(brailleAdapter);

    }

    private void log(String message){
        Log.d(TAG, message);
    }

    private void speak(String text) {
        if (speaking)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // The engine speaks only if the UK locale is available; otherwise speaking stays
            // false.
            int result = tts.setLanguage(Locale.UK);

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
        // Any menu item, the up button included, finishes the activity.
        finish();
        return true;
    }

}
