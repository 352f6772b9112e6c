// Stand-in for com.google.android.gms.tasks.SuccessContinuation.
package tasks;

/**
 * Untyped, unlike the generic library interface.
 */
public interface SuccessContinuation {
    PendingTask then(Object result) throws Exception;
}
