// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class p4 implements q4 {
    public static final Flag a = new Flag();
}
