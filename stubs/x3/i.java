// Stand-in for kotlin.Unit under an obfuscated name.
package x3;

import kotlin.Unit;

public final class i {
    public static final Unit a = Unit.INSTANCE;
}
