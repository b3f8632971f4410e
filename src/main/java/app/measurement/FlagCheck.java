/*
 * Answers a single yes-or-no question through one isEnabled method.
 */
package app.measurement;

public interface FlagCheck {
    boolean isEnabled();
}
