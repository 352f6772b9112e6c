package com.rennolix.informer;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * What the app handed to WorkManager. One WorkManager serves every test of a run, so a test clears
 * it first.
 */
final class EnqueuedWork {
    static void clear() throws Exception {
        WorkManager manager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        manager.cancelAllWork().getResult().get(5, TimeUnit.SECONDS);
        manager.pruneWork().getResult().get(5, TimeUnit.SECONDS);
    }

    /** The one request under this unique name, as stored (input, delay, constraints). */
    static WorkSpec spec(String uniqueName) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(uniqueName).get(5, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        String id = infos.get(0).getId().toString();
        // Room refuses queries on the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(
                RuntimeEnvironment.getApplication()).getWorkDatabase().workSpecDao().getWorkSpec(id))
                .get(5, TimeUnit.SECONDS);
    }
}
