// Stand-in for androidx.room.SharedSQLiteStatement under an obfuscated package.
package T0;

import androidx.room.RoomDatabase;

public final class h_2 extends K0.J_2 {
    public h_2(RoomDatabase database, String sql) {
        super(database, sql);
    }
}
