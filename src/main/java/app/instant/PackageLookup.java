/*
 * Wraps a Context to read package and application info from its PackageManager, and to decide
 * whether the app behind the current Binder call is an instant app. The two getters pass the flags
 * through and let NameNotFoundException reach the caller.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;

public class PackageLookup {

    public final Context context;

    public PackageLookup(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @NonNull
    public PackageInfo getPackageInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallingAppInstant() {
        int clientUid = Binder.getCallingUid();
        // A call from this process's own uid, which Binder also reports outside any IPC call, uses
        // the cached check in InstantAppChecker. Any other uid is turned into a package name
        // first.
        if (clientUid == Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        } else {
            String applicationNameByUid = context.getPackageManager().getNameForUid(clientUid);
            // A uid with no package name is treated as not instant.
            if (applicationNameByUid != null) {
                return context.getPackageManager().isInstantApp(applicationNameByUid);
            } else {
                return false;
            }
        }
    }
}
