// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class v4 implements w4 {
    public static final Flag a = new Flag(), b = new Flag(), c = new Flag(), d = new Flag(),
            e = new Flag();
}
