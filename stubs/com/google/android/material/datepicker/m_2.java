// Stand-in for a Material date picker fragment (compile-only; no job runs it).
package com.google.android.material.datepicker;

public class m_2 {
    public void U() {
    }
}
