package app.alerts.ui;

import Q3.t_2;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomInCoroutine extends C3.f implements I3.p_2 {
    public final WebFragment fragment;

    public ZoomInCoroutine(WebFragment fragment, A3.d_2 p2) {
        super(2, p2);
        this.fragment = fragment;
    }
    @Override
    public final Object m(Object p1) {
        T0.f.M(p1);
        WebView view1 = fragment.webView;
        // webView must already be set when this runs.
        Intrinsics.checkNotNull(view1);
        // WebView.zoomBy accepts factors from 0.01 to 100, so 0.0101 sits just above the lower
        // limit.
        view1.zoomBy(0.0101f);
        return x3.i.a;
    }
    @Override
    public final A3.d_2 c(A3.d_2 p2, Object p1) {
        return new ZoomInCoroutine(fragment, p2);
    }
    @Override
    public final Object j(Object p1, Object p2) {
        return ((ZoomInCoroutine)c((A3.d_2)p2, (t_2)p1)).m(x3.i.a);
    }
}
