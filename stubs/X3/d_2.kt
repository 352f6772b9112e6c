// Stand-in for kotlinx.coroutines' default scheduler type under an obfuscated package.
package X3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class d_2(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
