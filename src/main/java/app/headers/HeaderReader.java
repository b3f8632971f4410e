/*
 * Pulls lines from the source into a header builder until a zero-length line arrives, which ends
 * the loop without being added, then returns the builder's result.
 */
package app.headers;

import java.io.IOException;

import jc.i_2;

import wb.x_2;

/**
 * Reads header lines until an empty line is reached.
 */
public final class HeaderReader {
    public final i_2 source;

    public long remaining;

    public HeaderReader(i_2 source) {
        this.source = source;
        this.remaining = 0x40000; // 256KB default
    }

    public final x_2 readHeaders() throws IOException {
        x_2.a_2 headerBuilder = new x_2.a_2();
        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                break;
            }
            headerBuilder.b(line);
        }
        return headerBuilder.d();
    }

    public final String readLine() throws IOException {
        String readString = source.P(this.remaining);
        // The allowance counts UTF-16 chars and is never reset: from 0x40000 (262144), a 20-char
        // line leaves 262124.
        this.remaining -= readString.length();

        return readString;
    }
}
