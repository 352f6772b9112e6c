// Stand-in for the app's encoded-string helper. It decodes nothing: it answers the value set for the
// key ("ck1" ... "ck6") as a system property of that name, so a run points the app at its own servers.
// With no such setting the call gets an address that never resolves (the reserved ".invalid" domain),
// so the request fails the way a failed request does.
package app.config;

public class EncodedStrings {
    public static String decode(x3.Pair keyAndEncoded) {
        String key = (String) keyAndEncoded.first;
        String unset = key + ".invalid";
        return System.getProperty(key, key.equals("ck1") || key.equals("ck3") || key.equals("ck4")
                ? "https://" + unset + "/" : unset);
    }
}
