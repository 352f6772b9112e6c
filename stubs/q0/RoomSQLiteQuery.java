// Stand-in for androidx.room.RoomSQLiteQuery under an obfuscated package (i = bindString with the
// value first); hands on to the real pooled query.
package q0;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Wraps a pooled Room query acquired at construction; once released, the pool may hand it out
 * again.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final androidx.room.RoomSQLiteQuery query;

    protected RoomSQLiteQuery(String sql, int argumentCount) {
        this.query = androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public void i(String value, int index) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
