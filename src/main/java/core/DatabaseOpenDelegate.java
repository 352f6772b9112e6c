/*
 * Creates, drops and checks the express table for Room at schema version 1. createAllTables writes
 * the table, Room's master table and the identity hash. onOpen passes the opened database on to
 * the RoomDatabase, and onValidateSchema compares the table found on disk with the expected
 * columns. CREATE_EXPRESS, the hash and the column list describe the same table, so changing one
 * means changing the others in step.
 */
package core;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import database.RoomDatabase;

/**
 * The "express" schema of informer.db (version 1), as Room's generated open delegate holds it.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    private static final String CREATE_EXPRESS = "CREATE TABLE IF NOT EXISTS `express` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `msg` TEXT NOT NULL, `msg_f` TEXT NOT NULL,"
            + " `msg_id` INTEGER NOT NULL, `reply_id` INTEGER NOT NULL, `channel` INTEGER NOT NULL,"
            + " `date` INTEGER NOT NULL, `guid` TEXT NOT NULL, `read` INTEGER NOT NULL, `extra` TEXT, `cite` TEXT)";

    private final RoomDatabase database;

    public DatabaseOpenDelegate(RoomDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_EXPRESS);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room reads back on open to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES(42, '1d8ce9c04fb2ab662ac1d0f7d3a4f78f')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only express is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `express`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // id is the only primary-key column, at position 1, and is not flagged NOT NULL, matching
        // the CREATE statement, which declares none on it.
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        addColumn(columns, "msg", "TEXT", true);
        addColumn(columns, "msg_f", "TEXT", true);
        addColumn(columns, "msg_id", "INTEGER", true);
        addColumn(columns, "reply_id", "INTEGER", true);
        addColumn(columns, "channel", "INTEGER", true);
        addColumn(columns, "date", "INTEGER", true);
        addColumn(columns, "guid", "TEXT", true);
        addColumn(columns, "read", "INTEGER", true);
        addColumn(columns, "extra", "TEXT", false);
        addColumn(columns, "cite", "TEXT", false);
        // The expected table has no foreign keys or indices, so adding either to the real table
        // fails validation.
        TableInfo expected = new TableInfo("express", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, "express");
        if (!expected.equals(existing)) {
            // A mismatch fails the open, and the message shows both table descriptions.
            return new RoomOpenHelper.ValidationResult(false, "express(model.ListItem).\n Expected:\n" + expected
                    + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private static void addColumn(HashMap<String, TableInfo.Column> columns, String name, String type, boolean notNull) {
        // Position 0 marks a column that is not part of the primary key.
        columns.put(name, new TableInfo.Column(name, type, notNull, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
}
