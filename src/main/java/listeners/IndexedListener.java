package listeners;

import lambdas.IndexedCallback;
import tasks.SuccessListener;

/**
 * Success listener of the update-info request: hands the AppUpdateInfo to the callback.
 */
public final class IndexedListener implements SuccessListener {
    public final int kind;
    public final IndexedCallback callback;

    public IndexedListener(int kind, IndexedCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
