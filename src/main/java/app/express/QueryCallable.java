/*
 * Runs a Room query against the express DAO's database and turns each row into a ListItem, closing
 * the cursor whether reading succeeds or throws.
 */
package app.express;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dao.ExpressDao;
import model.ListItem;

/**
 * Runs the news list's query and reads its rows; the cite column is the query's computed one (the
 * last column of that name).
 */
public final class QueryCallable implements Callable<List<ListItem>> {
    private final ExpressDao dao;
    private final SupportSQLiteQuery query;

    public QueryCallable(ExpressDao dao, int kind, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ListItem> call() {
        // DBUtil.query runs the query without copying the cursor and without a cancellation
        // signal.
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            int cite = -1;
            // The scan does not stop at the first match, so with "cite" at indexes 11 and 12 the
            // later index, 12, is used.
            for (int index = 0; index < cursor.getColumnCount(); index++) {
                if (cursor.getColumnName(index).equals("cite")) {
                    cite = index;
                }
            }
            List<ListItem> items = new ArrayList<>();
            // A query that returns no rows yields an empty list.
            while (cursor.moveToNext()) {
                // Each column other than cite is looked up by name, and a missing one makes
                // getColumnIndexOrThrow throw; a NULL cite becomes a null field.
                items.add(new ListItem(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("msg")),
                        cursor.getString(cursor.getColumnIndexOrThrow("msg_f")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("msg_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reply_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("channel")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("date")),
                        cursor.getString(cursor.getColumnIndexOrThrow("guid")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("read")),
                        cursor.getString(cursor.getColumnIndexOrThrow("extra")),
                        cursor.isNull(cite) ? null : cursor.getString(cite)));
            }
            return items;
        } finally {
            // The cursor is closed in finally, including when a column lookup throws.
            cursor.close();
        }
    }
}
