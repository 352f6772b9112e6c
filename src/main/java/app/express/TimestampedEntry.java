/*
 * Pairs a token string with the elapsed-realtime clock reading taken when the entry is created.
 */
package app.express;

import android.os.SystemClock;

public final class TimestampedEntry {

    public final long timestampMillis;
    public final String token;

    public TimestampedEntry(Database database, String jsonAccessToken) {
        this.token = jsonAccessToken;
        // The getClass() call throws NullPointerException when the database has no clock.
        database.getClock().getClass();
        this.timestampMillis = SystemClock.elapsedRealtime();
    }
}
