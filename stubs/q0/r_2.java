// Stand-in for androidx.room.RoomSQLiteQuery under a second obfuscated name (a = acquire, b = release).
package q0;

public final class r_2 extends RoomSQLiteQuery {
    private r_2(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static r_2 a(String sql, int argumentCount) {
        return new r_2(sql, argumentCount);
    }

    public void b() {
        release();
    }
}
