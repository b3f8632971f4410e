/*
 * Exposes the boolean measurement.ga.ga_app_id flag, defaulting to false, as an always-available
 * FlagProvider whose value is unboxed from FLAG.d().
 */
package app.measurement;

public final class GaAppIdFlag implements FlagProvider {
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> FLAG = new FlagBuilder(FlagSource.forPackage("com.google.android.gms.measurement"))
            .booleanFlag("measurement.ga.ga_app_id", false);

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean getValue() {
        return FLAG.d().booleanValue();
    }
}
