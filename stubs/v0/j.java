// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under an obfuscated package (c = bindLong,
// b = executeUpdateDelete); wraps the real statement.
package v0;

public class j {
    public final androidx.sqlite.db.SupportSQLiteStatement statement;

    public j(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void c(int index, long value) {
        statement.bindLong(index, value);
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}
