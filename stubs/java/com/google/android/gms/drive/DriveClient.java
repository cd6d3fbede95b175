package com.google.android.gms.drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Services Drive's DriveClient (not served here). The local Drive has no
 * server copy to catch up with, so a sync request succeeds at once.
 */
public class DriveClient {
    DriveClient() {
    }

    public Task<Void> requestSync() {
        return Tasks.forResult(null);
    }
}
