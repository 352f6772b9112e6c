package app.alerts.ui;

import Q3.t_2;

import app.express.ExpressRepository;

public final class GuidIdCoroutine extends C3.f implements I3.p_2 {

    public GuidIdCoroutine(int p11, A3.d_2 p2) {
        super(p11, p2);
    }
    @Override
    public final Object m(Object p1) {
        T0.f.M(p1);
        int express = ExpressRepository.syncExpress("fromguid");
        return Integer.valueOf(express);
    }
    @Override
    public final A3.d_2 c(A3.d_2 p2, Object p1) {
        return new GuidIdCoroutine(2, p2);
    }
    @Override
    public final Object j(Object p1, Object p2) {
        return ((GuidIdCoroutine) c((A3.d_2)p2, (t_2)p1)).m(x3.i.a);
    }
}
