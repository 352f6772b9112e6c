// Stand-in for Google Analytics measurement flag holder interface (compile-only; no job runs it).
package com.google.android.gms.internal.measurement;

public interface j3 {
}
