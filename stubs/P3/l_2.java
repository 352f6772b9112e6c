// Stand-in for kotlin.text.StringsKt.replace$default under an obfuscated name.
package P3;

public final class l_2 {
    public static String s(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
