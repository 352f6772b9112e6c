package app.alerts.ui;

import Q3.t_2;

import app.express.ExpressRepository;

public final class GuidLoadCoroutine extends C3.f implements I3.p_2 {

    public GuidLoadCoroutine(int p11, A3.d_2 p2) {
        super(p11, p2);
    }

    /**
     * The result of the sync is discarded. GuidIdCoroutine makes the same call and returns its int
     * instead.
     */
    @Override
    public final Object m(Object p1) {
        T0.f.M(p1);
        ExpressRepository.syncExpress("fromguid");
        return x3.i.a;
    }

    @Override
    public final A3.d_2 c(A3.d_2 p2, Object p1) {
        // The int given to the constructor is not kept: every copy is built with 2.
        return new GuidLoadCoroutine(2, p2);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((GuidLoadCoroutine)c((A3.d_2)p2, (t_2)p1)).m(x3.i.a);
    }
}
