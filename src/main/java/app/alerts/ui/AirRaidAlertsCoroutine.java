package app.alerts.ui;

import app.config.EncodedStrings;
import com.rennolix.informer._Application;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

/**
 * Fetches one HTTPS response body and returns the text read from it, or null when the request or
 * the read fails.
 */
public final class AirRaidAlertsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public AirRaidAlertsCoroutine(int p11, Continuation p2) {
        super(p11, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        HttpsURLConnection connection = null;
        Object senderobj = null;
        try {
            ResultKt.throwOnFailure($result);
            URL url = new URL(EncodedStrings.decode(new x3.d_2("ck1","68747470733a2f2f6170692e616c657274732e696e2e75612f76332f696f742f6163746976655f6169725f726169645f616c657274735f62795f6f626c6173742e6a736f6e")));
            URLConnection openConnection = url.openConnection();
            // A non-HTTPS connection leaves connection null. Every step below then skips, and the
            // result is null.
            if (openConnection instanceof HttpsURLConnection) connection = ((HttpsURLConnection)openConnection);
            try {
                if (null != connection) connection.setRequestProperty("connection", "keep-alive");
                if (null != connection) connection.setRequestProperty("Accept", "*/*");
                if (null != connection) connection.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
                if (null != connection) connection.setRequestProperty("Origin", EncodedStrings.decode(new x3.d_2("ck3", "68747470733a2f2f616c657274732e696e2e7561")));
                if (null != connection) connection.setRequestProperty("Alt-Used", EncodedStrings.decode(new x3.d_2("ck2","6170692e616c657274732e696e2e7561")));
                if (null != connection) connection.setRequestProperty("Referer", EncodedStrings.decode(new x3.d_2("ck3","68747470733a2f2f616c657274732e696e2e7561")));
                if (null != connection) connection.setRequestProperty("Host", EncodedStrings.decode(new x3.d_2("ck2","6170692e616c657274732e696e2e7561")));
                if (null != connection) connection.setRequestProperty("User-Agent", _Application.getUserAgent());
                if (null != connection) connection.setDefaultUseCaches(false);
                if (null != connection) connection.setUseCaches(false);
                // Allows 3 s to connect and 4 s to read. A timeout throws inside the inner try and
                // ends as a null result.
                if (null != connection) connection.setConnectTimeout(3000);
                if (null != connection) connection.setReadTimeout(4000);
                // autoclose
                InputStream stream;
                if (null != connection) stream = connection.getInputStream();
                else stream = null;
                BufferedReader resolve;
                if (null != stream) resolve = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                else resolve = null;
                try {
                    // The reader is handed to closeFinally on both paths: with the error when reading
                    // throws, and with null when it succeeds.
                    senderobj = ((null != resolve) ? TextStreamsKt.readText(resolve) : null);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(resolve, t);
                    throw t;
                }
                CloseableKt.closeFinally(resolve, null);
                return senderobj;
            } catch(final Exception ex) {
                // any failure while requesting or reading gives no result
                return null;
            }
        } catch (Throwable thrown) {
            // Reached only by errors outside the inner catch, such as a malformed URL or a failure
            // in openConnection, which are rethrown unchecked.
            throw sneakyThrow(thrown);
        } finally {
            // Runs on every path, including the ones that return null.
            if (connection != null) connection.disconnect();
        }
    }
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new AirRaidAlertsCoroutine(2, p2);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AirRaidAlertsCoroutine)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
