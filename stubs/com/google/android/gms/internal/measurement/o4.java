// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class o4 implements l4 {
    public static final Flag b = new Flag(), c = new Flag();
}
