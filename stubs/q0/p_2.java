// Stand-in for androidx.room.RoomDatabase under an obfuscated package: a = assertNotMainThread,
// b = assertNotSuspendingTransaction, c / o / j = begin / mark successful / end a transaction,
// l = query, g = the open helper.
package q0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class p_2 extends androidx.room.RoomDatabase {
    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }

    public Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public sqlite.SupportSQLiteOpenHelper g() {
        return (sqlite.SupportSQLiteOpenHelper) getOpenHelper();
    }

    /** What a generated open delegate does when the database opens. */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
