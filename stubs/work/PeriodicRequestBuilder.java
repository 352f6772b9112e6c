// Stand-in for androidx.work.PeriodicWorkRequest.Builder under an invented name.
package work;

public final class PeriodicRequestBuilder extends RequestBuilder {
    public PeriodicRequestBuilder(int kind, Class workerClass) {
        super(kind, workerClass);
    }
}
