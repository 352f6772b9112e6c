// Stand-in for androidx.room.RoomDatabase under an invented package, as a hand-written _Impl extends it:
// the open helper and the auto migrations are asked for with the stand-in types.
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RoomDatabase extends q0.RoomDatabase {
    public abstract sqlite.SupportSQLiteOpenHelper createOpenHelper(DatabaseSettings configuration);

    @Override
    protected final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseSettings(configuration));
    }

    public List getAutoMigrations(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return getAutoMigrations(new LinkedHashMap<>(specs));
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
