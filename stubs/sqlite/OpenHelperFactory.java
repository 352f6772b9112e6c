// Stand-in for the AndroidX SQLite open helper factory (compile-only; no job runs it).
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createInstance(OpenHelperConfig config);
}
