// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class h3_2 implements i3_2 {
    public static final Flag A = new Flag(), E = new Flag(), G = new Flag(), H = new Flag(),
            I = new Flag(), J = new Flag(), K = new Flag(), R = new Flag(), Z = new Flag(),
            c = new Flag(), e0 = new Flag(), f = new Flag(), i = new Flag(), j = new Flag(),
            t = new Flag(), u = new Flag(), z = new Flag();
}
