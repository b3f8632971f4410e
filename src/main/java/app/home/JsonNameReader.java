/*
 * Reads the next JSON property name and fails at once if it is null, so callers can switch on it.
 */
package app.home;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class JsonNameReader {
    public static String readName(JsonReader reader) throws IOException {
        String str = reader.nextName();
        return Objects.requireNonNull(str);
    }
}
