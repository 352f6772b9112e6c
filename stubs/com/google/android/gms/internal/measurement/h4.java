// Stand-in for Google Analytics measurement flag holder supplier (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public final class h4 {
    public static final HolderSupplier l = new HolderSupplier(new j4());
}
