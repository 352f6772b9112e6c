// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class c4 implements Z3 {
    public static final Flag a = new Flag();
}
