/*
 * Task failure listener that resumes a suspended continuation with a failure marker instead of the
 * exception. Kind 0 resumes with a PrimaryFailure and any other kind with a SecondaryFailure. The
 * Exception passed to onFailure is not handed on, so the resumed code only learns which of the two
 * kinds failed.
 */
package app.update;

import coroutines.Resumable;
import coroutines.SafeResumable;
import results.PrimaryFailure;
import results.SecondaryFailure;
import tasks.FailureListener;

public final class ErrorForwarder implements FailureListener {
    public final int kind;
    public final Resumable continuation;

    public ErrorForwarder(SafeResumable safeResumable, int i) {
        this.kind = i;
        this.continuation = safeResumable;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                Resumable resumable = this.continuation;
                resumable.resume(new PrimaryFailure());
                return;
            default:
                Resumable resumable2 = this.continuation;
                resumable2.resume(new SecondaryFailure());
                return;
        }
    }
}
