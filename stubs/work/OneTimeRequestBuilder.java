// Stand-in for androidx.work.OneTimeWorkRequest.Builder under an invented name.
package work;

public class OneTimeRequestBuilder extends RequestBuilder {
    public OneTimeRequestBuilder(int kind, Class workerClass) {
        super(kind, workerClass);
    }
}
