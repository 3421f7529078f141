/*
 * Exercises LineReader over in-memory byte streams. readLine splits on CRLF, returns an empty line
 * as an empty string and returns null at the end. readAll hands back every remaining byte as one
 * char each, after which readLine yields null.
 */
package com.galnonor.mmlyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;

import org.junit.Test;

public class LineReaderTest {

    /**
     * ISO-8859-1 maps each char below 256 to one byte of the same value, so the test strings spell
     * out raw bytes.
     */
    private static LineReader reader(String bytes) throws Exception {
        return new LineReader(new ByteArrayInputStream(bytes.getBytes("ISO-8859-1")));
    }

    @Test
    public void readLineSplitsCrLfLinesKeepsEmptyOnesAndEndsWithNull() throws Exception {
        LineReader reader = reader("Title\r\n\r\nlast");
        assertEquals("Title", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("last", reader.readLine());
        assertNull(reader.readLine());
    }

    @Test
    public void readAllReturnsTheRestByteForByte() throws Exception {
        LineReader reader = reader("Title\r\n\r\n\u00d2\u00e5\u00ea\u00f1\u00f2\r\nend\r\n");
        reader.readLine();
        reader.readLine();
        // The high bytes come back as the same char values, undecoded, with the CRLFs kept.
        assertEquals("\u00d2\u00e5\u00ea\u00f1\u00f2\r\nend\r\n", reader.readAll());
        assertNull(reader.readLine());

        // A SequenceInputStream's available() counts only the part it is in.
        assertEquals("ab", new LineReader(new SequenceInputStream(
                new ByteArrayInputStream(new byte[] {'a'}),
                new ByteArrayInputStream(new byte[] {'b'}))).readAll());
    }
}
