// Stand-in for Google Analytics measurement flag holder supplier (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public class HolderSupplier {
    private final Object holder;

    public HolderSupplier(Object holder) {
        this.holder = holder;
    }

    public Object get() {
        return holder;
    }
}
