// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under an obfuscated package, real member names.
package v0;

public final class SupportSQLiteStatement extends j {
    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super(statement);
    }

    public void bindLong(int index, long value) {
        c(index, value);
    }

    public int executeUpdateDelete() {
        return b();
    }
}
