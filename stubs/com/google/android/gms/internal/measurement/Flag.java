// Stand-in for Google Analytics measurement flag (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public class Flag {
    public Object a() {
        return null;
    }
}
