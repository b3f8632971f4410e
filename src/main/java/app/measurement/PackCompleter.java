/*
 * Marks an asset pack complete as a PackTransaction. call looks up the pack's state inside
 * taskProvider.runInTransaction and rejects a pack that is missing or in a terminal status. It
 * then records completion in packStorage with the session id and version, and only afterwards sets
 * the in-memory status to 4. A second constructor stores only a non-null z1_2 as target.
 */
package app.measurement;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PackCompleter implements assetpacks.PackTransaction {
    public final Object target;
    public Object provider;
    public int sessionId;
    public long version;

    public PackCompleter(assetpacks.TaskProvider taskProvider, String str, int i, long j) {
        this.provider = taskProvider;
        this.target = str;
        this.sessionId = i;
        this.version = j;
    }

    @Override
    public final Object call() {
        assetpacks.TaskProvider taskProvider = (assetpacks.TaskProvider) this.provider;
        String packName = (String) this.target;
        // The transaction takes a list of names, so the single name is wrapped and its entry is
        // read back out of the returned map.
        List<String> packNames = Arrays.asList(new String[]{packName});
        assetpacks.PackState state = (assetpacks.PackState) ((Map) taskProvider.runInTransaction(
                new androidx.appcompat.widget.l_2(taskProvider, packNames))).get(packName);
        // A pack that is missing, or already in a terminal status, is not completed.
        if (state == null || packstatus.PackStatus.isTerminal(state.info.status)) {
            throw new IllegalStateException(String.format("Could not find pack %s while trying to complete it", packName));
        }
        taskProvider.packStorage.completePack(packName, this.sessionId, this.version);
        // Runs only after completePack returns, so an exception there leaves the status unchanged.
        state.info.status = 4;
        return null;
    }

    public PackCompleter(com.google.android.gms.internal.measurement.z1_2 packName) {
        // Rejects null with NullPointerException before storing it.
        Objects.requireNonNull(packName);
        this.target = packName;
    }
}
