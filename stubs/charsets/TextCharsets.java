// Stand-in for kotlin.text.Charsets.UTF_8 under an invented name.
package charsets;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = P3.a_2.a;
}
