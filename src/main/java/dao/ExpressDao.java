/*
 * Writes and reads rows of the express table through a Room database. The constructor builds a
 * per-message delete statement, a trim statement and an insert adapter that binds a ListItem's
 * eleven fields to the INSERT placeholders in column order. insertAll runs that adapter over a
 * list inside one transaction, and lastGuid reads the guid of the row with the greatest date. Both
 * public calls check that no suspending transaction is open before they touch the database.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import database.RoomDatabase;
import model.ListItem;

/**
 * Data access for the "express" table, in the shape Room generates for a DAO.
 */
public class ExpressDao {
    /**
     * Every prepared statement and the adapter are built on this database, and insertAll and
     * lastGuid also use it directly for transactions and queries.
     */
    public final RoomDatabase db;

    /** Deletes the message of channel ?1 whose msg_id is ?2. */
    public final T0.ExpressHelper deleteStatement;

    /** Deletes the ?1 oldest messages. */
    public final T0.h_2 trimStatement;

    /**
     * Built once in the constructor and reused for every row that insertAll writes.
     */
    private final EntityInsertionAdapter<ListItem> insertion;

    public ExpressDao(RoomDatabase db) {
        this.db = db;
        this.deleteStatement = new T0.ExpressHelper(db, "DELETE FROM express WHERE channel = ? AND msg_id = ?");
        // The subquery picks the ids of the rows with the smallest dates, so binding 5 deletes the
        // five oldest rows.
        this.trimStatement = new T0.h_2(db,
                "DELETE FROM express WHERE id IN (SELECT id FROM express ORDER BY date ASC LIMIT ?)");
        this.insertion = new EntityInsertionAdapter<ListItem>(db) {
            @Override
            protected String createQuery() {
                // Column n of this list takes placeholder n, which is the index order that bind
                // fills.
                return "INSERT INTO express (id,msg,msg_f,msg_id,reply_id,channel,date,guid,read,extra,cite)"
                        + " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ListItem item) {
                // A null id binds NULL; passing it to bindLong would fail when the Integer is
                // unboxed.
                if (item.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, item.id);
                }
                // msg, msg_f and guid get no null check here, unlike extra and cite.
                statement.bindString(2, item.msg);
                statement.bindString(3, item.msg_f);
                statement.bindLong(4, item.msg_id);
                statement.bindLong(5, item.reply_id);
                statement.bindLong(6, item.channel);
                statement.bindLong(7, item.date);
                statement.bindString(8, item.guid);
                statement.bindLong(9, item.read);
                // extra and cite are optional, so they go through bindNullable.
                bindNullable(statement, 10, item.extra);
                bindNullable(statement, 11, item.cite);
            }
        };
    }

    /**
     * A null value becomes SQL NULL, and any other value is bound as text at the given placeholder
     * index.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public void insertAll(List<ListItem> items) {
        // The check comes before the transaction opens, so a call made inside a suspending
        // transaction fails before any row is written.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All rows share one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole list.
            insertion.insert(items);
            db.setTransactionSuccessful();
        } finally {
            // This runs on success and on failure, so the transaction begun above is always
            // closed.
            db.endTransaction();
        }
    }

    /** The guid of the newest message, or null when the table is empty. */
    public String lastGuid() {
        // The count is 0 because the query has no bind arguments; the query object must be
        // released once it is done with.
        q0.RoomSQLiteQuery query = q0.RoomSQLiteQuery.acquire("SELECT guid FROM express ORDER BY date DESC LIMIT 1", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            // On an empty table moveToFirst returns false, which gives null. If two rows share the
            // newest date, ORDER BY does not fix which guid comes back.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }
}
