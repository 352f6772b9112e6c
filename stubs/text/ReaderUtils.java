// Stand-in for kotlin.io.TextStreamsKt.readText under an invented name.
package text;

import java.io.Reader;


public final class ReaderUtils {
    public static String readText(Reader reader) {
        return G1.a_2.r(reader);
    }
}
