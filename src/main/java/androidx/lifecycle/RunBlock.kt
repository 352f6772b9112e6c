/*
 * Hands b an I_2 built from a and this coroutine's context, then calls e().
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

internal suspend fun c_2.runBlock(coroutineScope: CoroutineScope) {
    val emitter = I_2(a, coroutineScope.coroutineContext)
    b(emitter)
    e()
}
