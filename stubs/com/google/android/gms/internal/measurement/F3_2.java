// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class F3_2 implements G3 {
    public static final Flag a = new Flag(), b = new Flag(), c = new Flag();
}
