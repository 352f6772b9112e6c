/*
 * Calls i() and then g(v) on the scope's a, in that order.
 */
package androidx.lifecycle

internal suspend fun emitValueTo(emitterScope: I_2, v: Any?) {
    emitterScope.a.i()
    emitterScope.a.g(v)
}
