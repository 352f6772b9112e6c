// Stand-in for androidx.room.SharedSQLiteStatement under an obfuscated package (a = acquire,
// e = release); hands on to a real shared statement for the given SQL.
package K0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class J_2 {
    private final SharedSQLiteStatement shared;

    public J_2(RoomDatabase database, String sql) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    public v0.j a() {
        return new v0.SupportSQLiteStatement(shared.acquire());
    }

    public void e(v0.j statement) {
        shared.release(statement.statement);
    }
}
