// Stand-in for the app's encoded-string helper under its second name (see app.config.EncodedStrings).
package crypto;

public final class EncodedStrings extends app.config.EncodedStrings {
    public static String get(x3.Pair keyAndEncoded) {
        return decode(keyAndEncoded);
    }
}
