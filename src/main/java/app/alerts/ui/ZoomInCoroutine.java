package app.alerts.ui;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;

    public ZoomInCoroutine(WebFragment fragment, Continuation p2) {
        super(2, p2);
        this.fragment = fragment;
    }
    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        WebView view1 = fragment.webView;
        // webView must already be set when this runs.
        Intrinsics.checkNotNull(view1);
        // WebView.zoomBy accepts factors from 0.01 to 100, so 0.0101 sits just above the lower
        // limit.
        view1.zoomBy(0.0101f);
        return Unit.INSTANCE;
    }
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ZoomInCoroutine(fragment, p2);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ZoomInCoroutine)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
