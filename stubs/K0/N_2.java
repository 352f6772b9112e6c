// Stand-in for a Firebase component factory wrapper (compile-only; no job runs it).
package K0;

import U2.b_2;

public class N_2 {
    public N_2(String name, int kind, b_2 component) {
    }
}
