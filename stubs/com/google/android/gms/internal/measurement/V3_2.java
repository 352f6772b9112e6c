// Stand-in for Google Analytics measurement flag holder supplier (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class V3_2 {
    public static final HolderSupplier l = new HolderSupplier(new X3_2());
}
