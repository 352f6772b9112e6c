// Stand-in for androidx.room.InvalidationTracker under an invented package.
package database;

import androidx.room.InvalidationTracker;

import java.util.Map;

/**
 * Passes every argument straight to InvalidationTracker's constructor.
 */
public final class ChangeTracker extends InvalidationTracker {
    public ChangeTracker(androidx.room.RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
