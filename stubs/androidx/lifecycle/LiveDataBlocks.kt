// Stand-ins for lifecycle-livedata's CoroutineLiveData internals under their obfuscated names:
// c_2 = BlockRunner, I_2 = LiveDataScopeImpl, k_2 = the flow collector of asLiveData, l_2 = the
// asLiveData block. The project's h_2 / RunBlock / DelayedCancel / EmitValueTo / CollectEmitter use them.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class c_2(
    @JvmField val a: h_2,
    @JvmField val b: suspend (I_2) -> Unit,
    @JvmField val c: Long,
    @JvmField val d: CoroutineScope,
    @JvmField val e: () -> Unit
) {
    @JvmField var f: Job? = null
    @JvmField var g: Job? = null
}

class I_2(@JvmField val a: h_2, @JvmField val context: CoroutineContext)

class k_2(private val scope: I_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = emitValueTo(scope, value)
}

class l_2(private val flow: Flow<Any?>, completion: Continuation<*>?) : suspend (I_2) -> Unit {
    override suspend fun invoke(scope: I_2) = collectEmitter(flow, scope)
}
