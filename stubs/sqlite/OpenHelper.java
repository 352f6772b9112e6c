// Stand-in for the AndroidX SQLite open helper (compile-only; no job runs it).
package sqlite;

public interface OpenHelper {
}
