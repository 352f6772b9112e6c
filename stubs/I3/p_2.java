// Stand-in for kotlin.jvm.functions.Function2 under an obfuscated package (j = invoke).
package I3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
