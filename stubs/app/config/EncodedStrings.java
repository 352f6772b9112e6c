// Stand-in for the app's encoded-string helper. It decodes nothing: it answers the value set for the
// key ("ck1" ... "ck6") as a system property of that name, so a run points the app at its own servers;
// with no such setting the call gets no address (null).
package app.config;

public class EncodedStrings {
    public static String decode(x3.Pair keyAndEncoded) {
        return System.getProperty((String) keyAndEncoded.first);
    }
}
