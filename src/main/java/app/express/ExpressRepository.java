/*
 * Fetches news messages over HTTP and stores them in the express table, keeping at most 50 rows.
 * syncExpress runs the whole pull under _Application.lock. It skips when the last pull finished
 * less than two minutes ago or the shared pulling flag already reads true. Otherwise it builds the
 * URL from getExpressServer, "urihash" and the mode, parses the JSON reply into ListItem rows,
 * inserts them and then calls trimExpressHistory. Only a successful pull records
 * "lastExpressPulling" and clears "isNewExpress", so a failed pull can be retried at once.
 */
package app.express;

import android.content.SharedPreferences;
import android.database.Cursor;

import com.rennolix.informer._Application;

import crypto.EncodedStrings;
import dao.ExpressDao;
import model.ListItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Pulls the express (news) messages from the app's server into the "express" table.
 */
public final class ExpressRepository {

    /**
     * Counts the rows, then hands the excess over 50 to the DAO's trimStatement.
     */
    public static void trimExpressHistory() {
        _Application context = _Application.instance;
        ExpressDao listItemDao = _Application.database.expressDao();
        listItemDao.getClass();
        q0.r_2 query = q0.r_2.a("SELECT count(*) FROM express", 0);
        ((q0.p_2) listItemDao.db).b();
        Cursor cursor = ((q0.p_2) listItemDao.db).l(query, null);
        int count;
        try {
            // An empty result, where moveToFirst is false, counts as 0 rows, so nothing is
            // trimmed.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed even when reading the count fails.
            cursor.close();
            query.b();
        }
        // keep only the newest 50 entries
        count -= 50;
        // For example, 62 rows give 12 and the statement runs; 50 or fewer rows give 0 or less,
        // and no statement is taken at all.
        if (count > 0) {
            ExpressDao listItemDao1 = _Application.database.expressDao();
            ((q0.p_2) listItemDao1.db).b();
            K0.J_2 statementHolder = (T0.h_2) listItemDao1.trimStatement;
            v0.j statement = statementHolder.a();
            statement.c(1, count);
            try {
                ((q0.p_2) listItemDao1.db).c();
                try {
                    statement.b();
                    ((q0.p_2) listItemDao1.db).o();
                } finally {
                    ((q0.p_2) listItemDao1.db).j();
                }
            } finally {
                statementHolder.e(statement);
            }
        }
    }

    public static String getExpressServer() {
        String server;
        if (_Application.getValue("useExpressServerFromRC").asBoolean()) {
            server = _Application.getValue("expressServer").asString();
        } else {
            _Application context = _Application.instance;
            SharedPreferences preferences = _Application.preferences;
            server = preferences.getString("expressserver", EncodedStrings.get(new x3.d_2("ck6", "39312e3231392e36302e313738")));
            Intrinsics.checkNotNull(server);
        }
        return server;
    }

    // Returns 0 when updated, 1 on a server error, 2 when skipped, 3 when access is forbidden.
    public static int syncExpress(String mode) {
        // Any throwable, checked or not, leaves through sneakyThrow unchanged, so a caller sees,
        // for example, a JSONException from a malformed item as it is.
        try {
            int syncResult;
            // The lock serialises concurrent syncs: a second caller waits, then returns 2 if the
            // first one succeeded and stamped "lastExpressPulling".
            synchronized (_Application.lock) {
                _Application context = _Application.instance;
                // Two-minute throttle: if the last successful pull was 90 s ago, the difference of
                // 90000 is below 120000 and the call returns 2 without any network access.
                if (System.currentTimeMillis() - _Application.preferences.getLong("lastExpressPulling", 0) < 2 * 60 * 1000) {
                    return 2;
                }
                // a pull is already running
                Object pulling = _Application.sharedFlag.e;
                if (Intrinsics.areEqual(pulling == androidx.lifecycle.G_2.k ? null : pulling, Boolean.TRUE)) {
                    return 2;
                }

                // The flag stays true through the request and is set back to false both on a reply
                // that is not ok and after the rows are stored.
                _Application.sharedFlag.h(true);

                String urlQueryAppendix;
                // "fromguid" asks for the messages after the guid taken from the DAO; any other
                // mode asks for the last 12.
                if (mode.equals("fromguid")) {
                    String guid = T0.f.s(_Application.database.expressDao());
                    urlQueryAppendix = "/last-from-guid?guid=" + guid;
                } else {
                    urlQueryAppendix = "/last-12";
                }
                String uriHash = _Application.preferences.getString("urihash", "");
                String server = getExpressServer();

                URL url1 = new URL("http://" + server + "/express/" + uriHash + urlQueryAppendix);
                URLConnection connection = url1.openConnection();
                var url = connection instanceof HttpURLConnection http ? http : null;
                String response;
                try {
                    if (url != null) {
                        url.setRequestProperty("connection", "close");
                    }
                    if (url != null) {
                        url.setDefaultUseCaches(false);
                    }
                    if (url != null) {
                        url.setUseCaches(false);
                    }
                    if (url != null) {
                        // A 3 s connect timeout and a 4 s read timeout bound how long the lock is
                        // held when the server does not answer.
                        url.setConnectTimeout(3000);
                    }
                    if (url != null) {
                        url.setReadTimeout(4000);
                    }
                    InputStream inputStream;
                    BufferedReader reader = url != null && (inputStream = url.getInputStream()) != null ? new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192) : null;
                    if (reader == null) {
                        response = null;
                    } else {
                        try {
                            response = TextStreamsKt.readText(reader);
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(reader, throwable);
                            throw throwable;
                        }
                    }
                    // closeFinally accepts a null reader, which covers the case where no stream
                    // was opened.
                    CloseableKt.closeFinally(reader, null);
                } catch (Exception exception) {
                    // Any exception while connecting or reading becomes "{}", which later gives
                    // status "" and result 1.
                    response = "{}";
                } finally {
                    if (url != null) {
                        url.disconnect();
                    }
                }

                JSONObject jsonObject;
                try {
                    Intrinsics.checkNotNull(response);
                    jsonObject = new JSONObject(response);
                } catch (Exception e2) {
                    // A reply that is not valid JSON is treated like an empty object.
                    jsonObject = new JSONObject("{}");
                }

                String status = jsonObject.optString("status");
                if (!Intrinsics.areEqual(status, "ok")) {
                    _Application.sharedFlag.h(false);
                    // For example, {"status":"error","statusCode":403} gives 3, while a missing
                    // statusCode reads as 0 and gives 1.
                    syncResult = jsonObject.optInt("statusCode") == 403 ? 3 : 1;
                } else {
                    // When the status is ok, "data" must be present; otherwise getJSONArray
                    // throws, and the throwable leaves through sneakyThrow.
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    List expressItems = new ArrayList();
                    // An empty array skips the loop; otherwise the loop reads indexes 0 to
                    // length-1, each once.
                    if (0 <= dataArray.length() - 1) {
                        int index = 0;
                        while (true) {
                            JSONObject jsonObject1 = dataArray.getJSONObject(index);
                            String guid = jsonObject1.getString("m");
                            Intrinsics.checkNotNullExpressionValue(guid, "getString(...)");
                            String description = jsonObject1.getString("n");
                            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                            int category = jsonObject1.getInt("ci");
                            int rank = jsonObject1.optInt("r");
                            int date = jsonObject1.getInt("c");
                            int status1 = jsonObject1.getInt("w");
                            String uuid = jsonObject1.getString("i");
                            Intrinsics.checkNotNullExpressionValue(uuid, "getString(...)");
                            // Fields map by constructor position: "m" to msg, "n" to msg_f, "ci"
                            // to msg_id, "r" to reply_id (0 when absent), "c" to channel, "w" to
                            // date and "i" to guid. The id stays null for the database to assign,
                            // read is 0, and extra and cite are null. Every key except "r" is
                            // required.
                            expressItems.add(new ListItem(null, guid, description, category, rank, date, status1, uuid, 0, null, null));
                            if (index == dataArray.length() - 1) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    // An ok reply with no items inserts nothing but still counts as a success and
                    // updates the timestamp.
                    if (!expressItems.isEmpty()) {
                        _Application context3 = _Application.instance;
                        ExpressDao listItemDao = _Application.database.expressDao();
                        listItemDao.insertAll(expressItems);
                        trimExpressHistory();
                    }

                    _Application context4 = _Application.instance;
                    // A successful pull clears the unread-express flag together with stamping the
                    // time of the pull.
                    _Application.preferences.edit().putLong("lastExpressPulling", System.currentTimeMillis()).putBoolean("isNewExpress", false).apply();
                    _Application.sharedFlag.h(false);
                    syncResult = 0;
                }
            }
            return syncResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
