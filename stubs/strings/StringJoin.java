// Stand-in for Kotlin's string-concatenation helper: the parts joined with nothing between them.
package strings;

public final class StringJoin {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
