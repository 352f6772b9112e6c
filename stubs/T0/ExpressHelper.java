// Stand-in for androidx.room.SharedSQLiteStatement under an invented name, real member names.
package T0;

import androidx.room.RoomDatabase;

import v0.SupportSQLiteStatement;

public final class ExpressHelper extends K0.J_2 {
    public ExpressHelper(RoomDatabase database, String sql) {
        super(database, sql);
    }

    public SupportSQLiteStatement acquire() {
        return (SupportSQLiteStatement) a();
    }

    public void release(SupportSQLiteStatement statement) {
        e(statement);
    }
}
