package com.zalmelio.braille;

import java.util.LinkedHashMap;

/**
 * Lists the Unified English Braille signs and speaks a row's label when it is tapped.
 */
public class UEBActivity extends ContractedCharactersActivity {

    @Override
    protected LinkedHashMap<String, String> getDictionary() {
        return BrailleUtils.getInstance().getUEBMap();
    }
}
