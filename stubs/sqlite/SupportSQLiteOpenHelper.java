// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under an invented package; hands on to the
// real helper (k = the writable database, whose d = compileStatement).
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SupportSQLiteOpenHelper implements androidx.sqlite.db.SupportSQLiteOpenHelper {
    private final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }

    public WritableDatabase k() {
        return new WritableDatabase(getWritableDatabase());
    }

    /** The writable database under its obfuscated member name. */
    public static final class WritableDatabase {
        private final SupportSQLiteDatabase database;

        WritableDatabase(SupportSQLiteDatabase database) {
            this.database = database;
        }

        public v0.j d(String sql) {
            return new v0.SupportSQLiteStatement(database.compileStatement(sql));
        }
    }
}
