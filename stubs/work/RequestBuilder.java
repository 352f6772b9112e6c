// Stand-in for androidx.work.WorkRequest.Builder: collects the spec and tags, then builds the real
// request (kind 0 one-time, kind 1 periodic; the real builder clamps the durations).
package work;

import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import T0.WorkSpec;

public abstract class RequestBuilder {
    public final Object workSpec = new WorkSpec();
    public final Object spec = workSpec;
    public final Set<String> tags = new LinkedHashSet<>();
    private final int kind;
    private final Class workerClass;

    public RequestBuilder(int kind, Class workerClass) {
        this.kind = kind;
        this.workerClass = workerClass;
    }

    /**
     * Returns a wrapper around the built request, not the WorkRequest itself as the library
     * builder does.
     */
    public Object build() {
        WorkSpec fields = (WorkSpec) workSpec;
        WorkRequest.Builder builder = kind == 1
                ? new PeriodicWorkRequest.Builder(workerClass, fields.intervalDuration, TimeUnit.MILLISECONDS,
                        fields.flexDuration, TimeUnit.MILLISECONDS)
                : new OneTimeWorkRequest.Builder(workerClass);
        if (fields.input != null) {
            builder.setInputData(fields.input.data);
        }
        if (fields.constraints != null) {
            builder.setConstraints(fields.constraints.constraints);
        }
        builder.setInitialDelay(fields.initialDelay, TimeUnit.MILLISECONDS);
        for (String tag : tags) {
            builder.addTag(tag);
        }
        WorkRequest request = builder.build();
        return kind == 1 ? new PeriodicRequest((PeriodicWorkRequest) request)
                : new K0.OneTimeWorkRequest((OneTimeWorkRequest) request);
    }
}
