/*
 * Base class for components that count themselves on the host as they are created and must run o()
 * before n() succeeds.
 */
package R1;

public abstract class B0_2 extends F.o_2 {

    public B0_2(o0_2 componentHost) {
        super(componentHost);
        ((o0_2) k).O++;
    }

    public boolean l;

    public final void n() {
        if (!l)
            throw new IllegalStateException("Not initialized");
    }

    public abstract boolean p();

    public final void o() {
        if (l)
            throw new IllegalStateException("Can't initialize twice");
        // When p() returns true, l stays false and Q is untouched, so n() keeps throwing and o()
        // may run again.
        if (!p()) {
            ((o0_2) k).Q.incrementAndGet();
            l = true;
        }
    }
}
