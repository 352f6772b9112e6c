// Stand-in for the measurement component host (compile-only; no job runs it).
package R1;

import java.util.concurrent.atomic.AtomicInteger;

public class o0_2 {
    public int O;
    public AtomicInteger Q;
}
