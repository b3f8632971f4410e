/*
 * Starts a new StringBuilder that already holds the given character.
 */
package app.web;

public final class StringBuilderUtil {
    public static StringBuilder fromChar(char c) {
        return new StringBuilder().append(c);
    }
}
