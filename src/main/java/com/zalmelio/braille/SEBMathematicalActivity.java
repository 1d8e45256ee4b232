package com.zalmelio.braille;

import java.util.LinkedHashMap;

/**
 * Lists the SEB mathematical signs and speaks a row's label when it is tapped.
 */
public class SEBMathematicalActivity extends ContractedCharactersActivity {

    @Override
    protected LinkedHashMap<String, String> getDictionary() {
        return BrailleDictionary.getInstance().getSEBMathematicalDictionary();
    }
}
