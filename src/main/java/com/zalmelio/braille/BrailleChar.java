/*
 * Holds one braille dot pattern and the character or label it stands for; nothing here changes
 * either after construction.
 */
package com.zalmelio.braille;

public class BrailleChar {

    private String mDotPattern;
    private String mCharacter;

    public BrailleChar(String dotPattern, String character){
        mDotPattern = dotPattern;
        mCharacter = character;
    }

    public String getDotPattern(){
        return mDotPattern;
    }

    public String getCharacter(){
        return mCharacter;
    }
}
