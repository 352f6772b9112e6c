/*
 * Collects the flow into a k_2 wrapper built around emitterScope.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun collectEmitter(
    flow: Flow<Any?>,
    emitterScope: I_2
) {
    val emitterWrapper = k_2(emitterScope)
    flow.collect(emitterWrapper)
}
