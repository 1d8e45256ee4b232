/*
 * Checks that BrailleUtils.getBrailleCode gives the six-digit cell of a single letter or digit,
 * that C and 3 share one cell, and that it gives null otherwise.
 */
package com.zalmelio.braille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BrailleUtilsTest {

    @Test
    public void getBrailleCodeGivesTheCellOfALetterOrDigit() {
        assertEquals("100100", BrailleUtils.getBrailleCode("C"));
        assertEquals("100100", BrailleUtils.getBrailleCode("3"));
        assertNull(BrailleUtils.getBrailleCode(";"));
        assertNull(BrailleUtils.getBrailleCode("hi"));
    }
}
