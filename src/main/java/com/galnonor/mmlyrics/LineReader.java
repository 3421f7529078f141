/*
 * Reads text from a byte stream one byte at a time, either line by line or as the whole remainder.
 * Each byte becomes one char without any charset decoding.
 */
package com.galnonor.mmlyrics;

import java.io.IOException;
import java.io.InputStream;

public final class LineReader {

    private final InputStream in;

    public LineReader(InputStream is) {
        in = is;
    }

    public String readAll() throws IOException {
        StringBuffer buf = new StringBuffer();
        int c;
        // Reads up to the end of the stream.
        while ((c = in.read()) != -1) {
            buf.append((char) c);
        }
        return buf.toString();
    }

    public String readLine() throws IOException {
        StringBuffer buf = new StringBuffer();
        int c;

        // Null is returned only when the stream is already at its end; an empty line yields an
        // empty string.
        if ((c = in.read()) == -1) {
            return null;
        }

        while (c != '\r' && c != '\n' && c != -1) {
            buf.append((char) c);
            c = in.read();
        }

        // skips the second byte of a "\r\n" line terminator
        in.read();

        return buf.toString();
    }

    public void close() throws IOException {
        in.close();
    }
}
