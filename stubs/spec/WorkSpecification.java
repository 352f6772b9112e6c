// Stand-in for androidx.work.impl.model.WorkSpec: the request fields a builder fills in.
package spec;

import work.WorkConstraints;
import work.WorkData;

public class WorkSpecification {
    public static final String TAG = "WorkSpec";

    public WorkData input;
    public WorkConstraints constraints;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
}
