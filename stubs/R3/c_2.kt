// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher under an obfuscated package; hands on to the
// real main dispatcher it wraps.
package R3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

class c_2(private val main: MainCoroutineDispatcher) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext) = main.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)
}
