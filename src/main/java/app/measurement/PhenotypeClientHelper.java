/*
 * Decides whether a content provider URI may be read: only the com.google.android.gms.phenotype
 * authority passes. For that authority the answer is computed once and cached for the process. The
 * answer is true when the provider belongs to com.google.android.gms and that package is a system
 * or updated system app. Double-checked locking on LOCK, together with the volatile cachedResult,
 * keeps the package-manager lookups to a single run.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

public final class PhenotypeClientHelper {
    /**
     * Volatile so that the unsynchronized reads see the value written under LOCK; it starts as
     * k1_2.e.
     */
    public static volatile OptionalValue<Boolean> cachedResult = (OptionalValue<Boolean>) (OptionalValue) com.google.android.gms.internal.measurement.k1_2.e;
    public static final Object LOCK = new Object();

    public static boolean validateContentProviderUri(Context context, Uri uri) {
        String authority = uri.getAuthority();
        // Wrong authorities are logged and rejected on every call without touching the cache.
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            Log.e("PhenotypeClientHelper",
                    new StringBuilder(text.StringSizes.capacity(authority, 91)).append(authority)
                    .append(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.")
                    .toString());
            return false;
        }
        if (cachedResult.isPresent()) {
            return cachedResult.get().booleanValue();
        }
        synchronized (LOCK) {
            if (cachedResult.isPresent()) {
                return cachedResult.get().booleanValue();
            }
            boolean providedByGms;
            // Inside the com.google.android.gms process the provider counts as its own; elsewhere
            // the authority must resolve to a provider whose packageName is
            // com.google.android.gms.
            if (!"com.google.android.gms".equals(context.getPackageName())) {
                ProviderInfo info = context.getPackageManager()
                        .resolveContentProvider("com.google.android.gms.phenotype", 0);
                providedByGms = info != null && "com.google.android.gms".equals(info.packageName);
            } else {
                providedByGms = true;
            }
            // Stays false unless both the provider-owner check and the system-app check pass.
            boolean valid = false;
            if (providedByGms) {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed: treated as invalid
                }
                // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                    valid = true;
                }
            }
            // A false result is cached too, so a later install or update is not seen while this
            // process lives.
            cachedResult = OptionalValue.of(valid);
        }
        return cachedResult.get().booleanValue();
    }
}
