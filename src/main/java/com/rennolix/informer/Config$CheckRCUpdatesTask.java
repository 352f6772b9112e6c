/*
 * A WorkManager coroutine worker that suspends until the task returned by the remote-config
 * holder's a() settles. It then finishes with whatever the success or failure forwarder resumes it
 * with, and both listeners run on the main-thread executor.
 */
package com.rennolix.informer;

import kotlin.coroutines.Continuation;
import A3.SafeContinuation;

import P3.ResultHandler;

import V1.TaskExecutors;

import app.update.ErrorForwarder;
import app.update.SuccessForwarder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class Config$CheckRCUpdatesTask extends CoroutineWorker {
    public Config$CheckRCUpdatesTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // Wrapping the intercepted continuation lets doWork either return a result at once or
        // suspend until one of the listeners resumes it.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        _Application.remoteConfigHolder().a().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SuccessForwarder(new ResultHandler(2, safeContinuation), 0)).addOnFailureListener(TaskExecutors.MAIN_THREAD, new ErrorForwarder(safeContinuation, 0));
        // getOrThrow returns the suspension marker while neither listener has run yet, so doWork
        // stays suspended until one of them resumes the continuation.
        return safeContinuation.getOrThrow();
    }
}
