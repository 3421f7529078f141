/*
 * Checks that AboutScreen.toCyrillic turns single-byte Windows-1251 letter codes, held one per
 * char, into Cyrillic letters while leaving other characters, even existing Cyrillic ones,
 * unchanged.
 */
package com.galnonor.mmlyrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AboutScreenTest {

    @Test
    public void toCyrillicMapsWindows1251LettersAndKeepsOtherCharacters() throws Exception {
        String letters = new String(new byte[]{(byte) 0xC0, (byte) 0xDF, (byte) 0xE0, (byte) 0xFF}, "ISO-8859-1");
        assertEquals("АЯая", AboutScreen.toCyrillic(letters));
        assertEquals("A 1.\r\n\u00BFЖ", AboutScreen.toCyrillic("A 1.\r\n\u00BFЖ"));
    }
}
