/*
 * Computes UTF-8 encoded lengths of character sequences and checks byte ranges for valid UTF-8.
 * Full validation goes through a PROCESSOR chosen once at class load, while partialIsValidUtf8
 * packs up to three pending bytes into an int, returning -1 when they fail its range checks.
 */
package app.measurement;

public final class Utf8 {
    /**
     * u2 is used only when both s2_2 flags are true and ClientCallbacks.isAndroid() is false;
     * every other case gets t2_2.
     */
    public static final com.google.android.gms.internal.measurement.v1_2 PROCESSOR = !(com.google.android.gms.internal.measurement.s2_2.f && com.google.android.gms.internal.measurement.s2_2.e) || ClientCallbacks.isAndroid() ? new com.google.android.gms.internal.measurement.t2_2() : new com.google.android.gms.internal.measurement.u2();

    public static int encodedLength(CharSequence input) {
        int len = input.length();
        // Starts at one byte per char and adds the extra bytes as non-ASCII chars are met.
        int utf8 = len;
        int start = 0;

        scan: {
            while (start < len && input.charAt(start) < 128) {
                start++;
            }

            while (start < len) {
                char ch = input.charAt(start);
                if (ch < 2048) {
                    // (127 - ch) >>> 31 is 1 for chars from 128 up, so these add one byte, e.g. é
                    // counts 2 in total.
                    utf8 += 127 - ch >>> 31;
                    ++start;
                } else {
                    int sum = input.length();

                    while (true) {
                        if (start >= sum) {
                            break scan;
                        }

                        char c = input.charAt(start);
                        if (c < 2048) {
                            utf8 += 127 - c >>> 31;
                        } else {
                            // Chars from 2048 up add two bytes for three in total; a valid
                            // surrogate pair adds two across its two chars and skips the low half,
                            // giving four.
                            int sum_x = utf8 + 2;
                            if ('\ud800' <= c && c <= '\udfff') {
                                if (Character.codePointAt(input, start) < 65536) {
                                    // A lone surrogate yields no code point above 65535 and is
                                    // rejected with its index.
                                    throw new Utf8IndexException(start, sum);
                                }

                                ++start;
                                utf8 = sum_x;
                            } else {
                                utf8 = sum_x;
                            }
                        }

                        ++start;
                    }
                }
            }
        }

        // A total below the char count means the int wrapped; the message adds 2^32 to report the
        // real length.
        if (utf8 < len) {
            throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ").append((long) utf8 + 4294967296L).toString());
        } else {
            return utf8;
        }
    }

    public static boolean isValidUtf8(byte[] bytes, int off, int len) {
        // Valid only when the processor returns 0 for the range, starting from state 0.
        return PROCESSOR.a(0, bytes, off, len) == 0;
    }

    public static int partialIsValidUtf8(byte[] bytes, int off, int len) {
        byte byte1 = bytes[off - 1];
        int result;
        // len - off is how many bytes follow the lead byte at off - 1, from 0 to 2.
        switch (len - off) {
            case 0:
                result = byte1 > -12 ? -1 : byte1;
                break;
            case 1:
                byte byte2 = bytes[off];
                result = byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : -1;
                break;
            case 2:
                result = packThreeBytes(byte1, bytes[off], bytes[off + 1]);
                break;
            default:
                throw new AssertionError();
        }

        return result;
    }

    public static int packThreeBytes(int b0, int b1, int b2) {
        if (b0 > -12 || b1 > -65 || b2 > -65) {
            return -1;
        }

        return b0 ^ b1 << 8 ^ b2 << 16;
    }
}
