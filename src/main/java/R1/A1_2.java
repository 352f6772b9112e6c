/*
 * Base class that keeps a D1_2 and returns three of its fields, passing each through D1_2.q first.
 */
package R1;

public abstract class A1_2 extends F.o_2 {

    public final D1_2 l;

    public A1_2(D1_2 database) {
        // The superclass receives the database's v field, not the database itself.
        super(database.v);
        this.l = database;
    }

    public final T_2 n() {
        T_2 q = l.q;
        D1_2.q(q);
        return q;
    }

    public final h_2 o() {
        h_2 m = l.m;
        D1_2.q(m);
        return m;
    }

    public final h0_2 p() {
        h0_2 k = l.k;
        D1_2.q(k);
        return k;
    }
}
