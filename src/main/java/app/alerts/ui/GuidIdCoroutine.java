package app.alerts.ui;

import app.express.ExpressRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GuidIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public GuidIdCoroutine(int p11, Continuation p2) {
        super(p11, p2);
    }
    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        int express = ExpressRepository.syncExpress("fromguid");
        return Integer.valueOf(express);
    }
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new GuidIdCoroutine(2, p2);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GuidIdCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
