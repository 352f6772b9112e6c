// Stand-in for androidx.room.RoomSQLiteQuery under an invented package.
package database;

public final class BoundQuery extends q0.RoomSQLiteQuery {
    private BoundQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static BoundQuery acquire(String sql, int argumentCount) {
        return new BoundQuery(sql, argumentCount);
    }
}
