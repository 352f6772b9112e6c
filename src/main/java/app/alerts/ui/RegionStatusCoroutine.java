package app.alerts.ui;

import app.config.EncodedStrings;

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
 * Fetches the status of one region. regionId is appended as-is to the end of the decoded URL.
 */
public final class RegionStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int regionId;
    public RegionStatusCoroutine(int regionId, Continuation p3) {
        super(2, p3);
        this.regionId = regionId;
    }
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new RegionStatusCoroutine(regionId, p2);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RegionStatusCoroutine)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object afterProc) {
        HttpsURLConnection connection = null;
        String regData = null;
        try {
            ResultKt.throwOnFailure(afterProc);
            URL url = new URL(EncodedStrings.decode(new x3.d_2("ck4","68747470733a2f2f6169722d736176652e6f70732e616a61782e73797374656d732f6170692f6d6f62696c652f7374617475732f76323f726567696f6e49643d")) + regionId);
            URLConnection openConnection = url.openConnection();
            // Without an HTTPS connection, every header step is skipped and regData stays null.
            if (openConnection instanceof HttpsURLConnection) connection = ((HttpsURLConnection)openConnection);
            try {
                if (null != connection) connection.setRequestProperty("connection", "keep-alive");
                if (null != connection) connection.setRequestProperty("X-Requested-With", "XMLHttpRequest");
                if (null != connection) connection.setRequestProperty("Host", EncodedStrings.decode(new x3.d_2("ck5","6169722d736176652e6f70732e616a61782e73797374656d73")));
                // one of these versions is picked at random
                String[] aV = {"6.2.0(414)","6.1.1(397)","6.0.0(359)","5.2.0(325)"};
                // Each request picks one of these strings at random for the appVersion header.
                if (null != connection) connection.setRequestProperty("appVersion", (String) y3.d_2.S(aV, K3.d_2.k));
                if (null != connection) connection.setRequestProperty("osVersion", "Android " + (K3.d_2.l.d(9, 14 )));
                if (null != connection) connection.setRequestProperty("User-Agent", P3.l_2.s("okhttp/4.9.:", ":", String.valueOf(K3.d_2.l.d(1, 4 ))));
                if (null != connection) connection.setRequestProperty("Accept", "*/*");
                if (null != connection) connection.setDefaultUseCaches(false);
                if (null != connection) connection.setUseCaches(false);
                if (null != connection) connection.setConnectTimeout(3000);
                // Allows 3 s to connect and 4 s to read. Either timeout is caught below and
                // returns null.
                if (null != connection) connection.setReadTimeout(4000);
                // autoclose
                InputStream stream;
                if (null != connection) stream = connection.getInputStream();
                else stream = null;
                BufferedReader br;
                if (null != stream) br = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                else br = null;
                try {
                    // The reader goes to closeFinally with the error if reading fails, and with null
                    // after a successful read.
                    regData = (null != br) ? TextStreamsKt.readText(br) : null;
                } catch (Throwable t) {
                    CloseableKt.closeFinally(br, t);
                    throw t;
                }
                CloseableKt.closeFinally(br, null);
            } catch(final Exception ex) {
                return null;
            }
            // Reached only when the inner block did not throw. It can still be null if there was
            // no connection.
            return regData;
        } catch (Throwable thrown) {
            // Errors outside the inner catch, such as from URL parsing or openConnection, are
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
