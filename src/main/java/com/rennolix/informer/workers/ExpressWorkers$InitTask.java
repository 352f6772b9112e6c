/*
 * Worker that registers a messaging token with the express server and then syncs express messages.
 * Given a "firebasetoken" input, it calls the send-me-urihash endpoint and counts any reply
 * without a JSON "status" of "ok" as failure. Given a "urihash" input, and no failure so far, it
 * reads the newest stored date for channel 1 and asks ExpressRepository to sync, using "twelve"
 * when nothing is stored and "fromguid" otherwise. A final code of 0 or 3 gives success; any other
 * code gives failure.
 */
package com.rennolix.informer.workers;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import work.FailureResult;
import work.SuccessResult;
import work.WorkResult;

import kotlin.text.Charsets;

import app.express.ExpressRepository;

import com.rennolix.informer._Application;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import kotlin.collections.ArraysKt;

import dao.ExpressDao;

import database.BoundQuery;
import database.RoomDatabase;

import kotlin.io.TextStreamsKt;

final public class ExpressWorkers$InitTask extends Worker {

    public ExpressWorkers$InitTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {

        try {

            Object data;

            data = getInputData().getString("firebasetoken");

            String uriHash = getInputData().getString("urihash");

            // 0 means no failure so far. 1 marks a failed registration and also skips the sync
            // below.
            int syncResult = 0;

            if (data != null) {
                final String URLData;

                URLData = "https://"
                        + ExpressRepository.getExpressServer()
                        + "/news/send-me-urihash?app=informer&t=" + data;

                HttpsURLConnection mUrlConnection;

                URL urlPath = new URL(URLData);
                URLConnection connection = urlPath.openConnection();

                // Any non-HTTPS connection leaves this null, which leads to a null body.
                if (connection instanceof HttpsURLConnection) {
                    mUrlConnection = (HttpsURLConnection) connection;
                } else {
                    mUrlConnection = null;
                }

                String tmp = null;

                boolean requestFailed = false;

                try {
                    try {
                        if (mUrlConnection != null) {
                            // Closing the connection after each request and turning off caches
                            // makes each run ask the server afresh. The timeouts of 3 s to connect
                            // and 4 s to read limit how long the worker waits.
                            mUrlConnection.setRequestProperty("connection", "close");
                        }

                        if (mUrlConnection != null) {
                            mUrlConnection.setDefaultUseCaches(false);
                        }

                        if (mUrlConnection != null) {
                            mUrlConnection.setUseCaches(false);
                        }
                        if (mUrlConnection != null) {
                            mUrlConnection.setConnectTimeout(3000);
                        }

                        if (mUrlConnection != null) {
                            mUrlConnection.setReadTimeout(4000);
                        }

                        // getInputStream throws for HTTP error codes such as 404; the outer catch
                        // then marks the request as failed.
                        InputStream inputStream = mUrlConnection != null
                                                ? mUrlConnection.getInputStream()
                                                : null;
                        BufferedReader bufReader;

                        if (mUrlConnection == null || inputStream == null) {
                            bufReader = null;
                        } else {
                            bufReader = new BufferedReader(
                                    new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                        }

                        if (bufReader != null) {
                            try {
                                // readText reads the whole body as UTF-8. closeFinally closes the
                                // reader and, when an error is already in flight, keeps that error
                                // as the primary one.
                                tmp = TextStreamsKt.readText(bufReader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufReader, th);
                                throw th;
                            }
                        }
                        CloseableKt.closeFinally(bufReader, null);

                    } finally {
                        // disconnect runs whether reading succeeded or threw.
                        if (mUrlConnection != null) {
                            mUrlConnection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from connecting, reading or closing counts as a failed
                    // request.
                    requestFailed = true;
                }

                if (requestFailed) {
                    syncResult = 1;
                } else {
                    JSONObject jsonObject;

                    // A null or malformed body becomes an empty object. Its missing "status" reads
                    // as "" and so fails the check below.
                    try {
                        jsonObject = new JSONObject(tmp);
                    } catch (Exception e) {
                        jsonObject = new JSONObject("{}");
                    }

                    if (!Intrinsics.areEqual(jsonObject.optString("status"), "ok")) {
                        syncResult = 1;
                    }
                }
            }


            // The sync runs only if registration did not fail (or was skipped because there was no
            // token) and a urihash was given.
            if (syncResult == 0 && uriHash != null) {

                // The sync mode depends on whether channel 1 already has a stored message.
                ExpressDao expressDao = _Application.database.expressDao();
                // Binds channel 1 to the placeholder; the query returns at most one row, the
                // newest date.
                BoundQuery query = BoundQuery.acquire(
                        "SELECT date FROM express where channel = ? ORDER BY date DESC limit 1", 1);
                query.bindLong(1, 1);
                RoomDatabase db = (RoomDatabase) expressDao.db;
                // Throws on the main thread; Worker.doWork runs on a background executor, so the
                // check passes in normal use.
                db.assertNotMainThread();
                Cursor cursor = db.query(query, null);

                // Stays 0 when there is no row for channel 1, which selects the "twelve" mode.
                int latestDate = 0;

                try {
                    if (cursor.moveToFirst()) {
                        latestDate = cursor.getInt(0);
                    }
                } finally {
                    // The cursor and the pooled query are released even if reading fails.
                    cursor.close();
                    query.release();
                }

                syncResult = ExpressRepository.syncExpress(latestDate == 0 ? "twelve" : "fromguid");
            }

            // For example, syncResult 3 returns success, while 1 or 2 returns failure.
            if (
                    ArraysKt.contains(
                            new Integer[]{
                                    0,
                                    3
                            },
                            Integer.valueOf(syncResult))
            ) {
                return Result.success();
            } else {
                return Result.failure();
            }

        } catch (Throwable th) {
            // Rethrows any throwable unchanged and unwrapped, so checked exceptions such as
            // MalformedURLException leave doWork as they are.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
     * return type exists only so that callers can write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T) x;
    }
}
