// Stand-in for androidx.work.PeriodicWorkRequest under an invented name; wraps the real request.
package work;

import androidx.work.PeriodicWorkRequest;

public final class PeriodicRequest {
    public final PeriodicWorkRequest request;

    public PeriodicRequest(PeriodicWorkRequest request) {
        this.request = request;
    }
}
