// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class L3_2 implements M3_2 {
    public static final Flag a = new Flag();
}
