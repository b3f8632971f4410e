/*
 * Reports whether the running app is an instant app and caches the PackageManager answer in two
 * static fields, keyed by application context, so repeated calls skip the system query. The method
 * is synchronized so both fields change together.
 */
package app.instant;

import android.content.Context;

import androidx.annotation.NonNull;

public class InstantAppChecker {
    public static Context cachedContext;
    public static Boolean cachedInstantResult;

    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context initialApplicationContext = context.getApplicationContext();
        // The cache is refilled when either field is unset or the caller's application context is
        // a different object from the cached one.
        if (cachedContext == null || cachedInstantResult == null || cachedContext != initialApplicationContext) {
            cachedInstantResult = null;
            boolean isInstantApp = initialApplicationContext.getPackageManager().isInstantApp();
            cachedInstantResult = isInstantApp;
            cachedContext = initialApplicationContext;
            return isInstantApp;
        }
        return cachedInstantResult;
    }
}
