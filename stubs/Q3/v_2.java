// Stand-in for kotlinx.coroutines' CoroutineScope(context) and launch$default under an obfuscated
// package; the start mode comes as its enum ordinal.
package Q3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    public static V3.e_2 a(CoroutineContext context) {
        return new V3.e_2(context);
    }

    public static Job m(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.values()[start], block);
    }
}
