// Stand-in for the app's outside servers (the express server, the air-raid feed and the region-status
// API): one JDK HTTP server and one HTTPS server (key made at run time with keytool) behind a single
// port on 127.0.0.1 that answers both schemes, as the app reaches "http://" and "https://" on one
// host:port. pointAppHere() sets the ck1...ck6 settings the app's encoded-string stand-in answers
// and makes this process trust the server's key.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInServer {
    public static final String FEED_PATH = "/alerts/feed";
    public static final String STATUS_PATH = "/alerts/status";

    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket front;
    private final SSLContext context;
    public final String hostPort;

    private StandInServer() throws Exception {
        InetAddress local = InetAddress.getLoopbackAddress();
        char[] password = "stand-in".toCharArray();
        File keys = File.createTempFile("stand-in", ".p12");
        keys.delete();
        keys.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", "stand-in", "-keypass", "stand-in")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(store);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);

        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        https = HttpsServer.create(new InetSocketAddress(local, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        http.start();
        https.start();
        front = new ServerSocket(0, 50, local);
        hostPort = "127.0.0.1:" + front.getLocalPort();
        Thread acceptor = new Thread(this::accept, "stand-in-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static StandInServer start() throws Exception {
        return new StandInServer();
    }

    /** Serves the path under both schemes. */
    public void handle(String path, HttpHandler handler) {
        http.createContext(path, handler);
        https.createContext(path, handler);
    }

    /** Points the app's encoded addresses (ck1...ck6) here and trusts this server's key. */
    public void pointAppHere() {
        System.setProperty("ck1", "https://" + hostPort + FEED_PATH);
        System.setProperty("ck2", hostPort);
        System.setProperty("ck3", "https://" + hostPort);
        System.setProperty("ck4", "https://" + hostPort + STATUS_PATH + "?regionId=");
        System.setProperty("ck5", hostPort);
        System.setProperty("ck6", hostPort);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** Answers 200 with the JSON (the app reads a body only from a 200 answer, so refusals come so too). */
    public static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() throws IOException {
        front.close();
        http.stop(0);
        https.stop(0);
    }

    /** Sends each connection on to the HTTPS server when it opens with a TLS record, else to HTTP. */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                new Thread(() -> forward(client)).start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void forward(Socket client) {
        try (Socket in = client) {
            InputStream fromClient = in.getInputStream();
            int first = fromClient.read();
            if (first < 0) {
                return;
            }
            InetSocketAddress backend = first == 0x16 ? https.getAddress() : http.getAddress();
            try (Socket out = new Socket(backend.getAddress(), backend.getPort())) {
                out.getOutputStream().write(first);
                Thread up = new Thread(() -> pipe(fromClient, out));
                up.start();
                pipe(out.getInputStream(), in);
                up.join();
            }
        } catch (IOException | InterruptedException ended) {
            // the connection is over
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = from.read(buffer)) >= 0; ) {
                out.write(buffer, 0, read);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ended) {
            // the other side closed
        }
    }
}
