/*
 * Contract for one boolean feature check reported through isEnabled.
 */
package app.measurement;

public interface AndroidIdFlagSource {
    boolean isEnabled();
}
