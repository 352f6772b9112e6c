// Stand-in for Google Analytics measurement flag holder (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class t3_2 implements u3_2 {
    public static final Flag b = new Flag();
}
