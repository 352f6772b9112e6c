// Stand-in for androidx.work.OneTimeWorkRequest under an invented name; wraps the real request.
package work;

import androidx.work.OneTimeWorkRequest;

public class OneTimeRequest {
    public final OneTimeWorkRequest request;

    public OneTimeRequest(OneTimeWorkRequest request) {
        this.request = request;
    }
}
