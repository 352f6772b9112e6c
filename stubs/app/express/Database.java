// Stand-in for a measurement service host that exposes its clock (compile-only; no job runs it).
package app.express;

public class Database {
    public Object getClock() {
        return null;
    }
}
