// Stand-in for the Firebase component registrar (compile-only; no job runs it).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
