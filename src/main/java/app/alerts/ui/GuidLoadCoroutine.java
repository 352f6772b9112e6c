package app.alerts.ui;

import app.express.ExpressRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GuidLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public GuidLoadCoroutine(int p11, Continuation p2) {
        super(p11, p2);
    }

    /**
     * The result of the sync is discarded. GuidIdCoroutine makes the same call and returns its int
     * instead.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        ExpressRepository.syncExpress("fromguid");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // The int given to the constructor is not kept: every copy is built with 2.
        return new GuidLoadCoroutine(2, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GuidLoadCoroutine)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
