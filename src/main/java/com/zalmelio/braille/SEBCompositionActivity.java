package com.zalmelio.braille;

import java.util.LinkedHashMap;

/**
 * Lists the SEB composition signs and speaks a row's label when it is tapped.
 */
public class SEBCompositionActivity extends ContractedCharactersActivity {

    @Override
    protected LinkedHashMap<String, String> getDictionary() {
        return BrailleUtils.getInstance().getSEBCompositionDictionary();
    }
}
