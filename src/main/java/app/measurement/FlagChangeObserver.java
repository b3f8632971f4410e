/*
 * Observes content changes with no Handler; on each change it calls incrementAndGet on the static
 * h1_2.j and ignores selfChange.
 */
package app.measurement;

import android.database.ContentObserver;

public final class FlagChangeObserver extends ContentObserver {
    public FlagChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        com.google.android.gms.internal.measurement.h1_2.j.incrementAndGet();
    }
}
