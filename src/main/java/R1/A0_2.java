/*
 * Exposes an Android Context plus four collaborators through accessor methods.
 */
package R1;

import android.content.Context;

public interface A0_2 {
    Context a();
    d3.e_2 c();
    P_2 f();
    l0_2 g();
    E1.a_2 h();
}
