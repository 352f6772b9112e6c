/*
 * Overrides e() and f() of J_2 to start and stop work held in m. e() drops any pending job in m.g
 * and, if m.f is empty, launches runBlock into it. f() launches delayedCancel into m.g, which
 * after delay c cancels m.f when a.c is zero or less.
 */
package androidx.lifecycle

import checks.ValueChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maps.IterableMap

class h_2 : J_2() {

    lateinit var l: IterableMap<*, *>

    @JvmField var m: c_2? = null

    override fun e() {
        // Any entry in l throws after the check, so the code below runs only when l is empty.
        for (entry in l) {
            // registered sources are not supported here
            ValueChecks.checkValue(entry.value)
            throw NullPointerException()
        }
        m?.let {
            it.g?.cancel()
            it.g = null
            if (it.f == null) {
                it.f = it.d.launch { it.runBlock(this) }
            }
        }
    }

    override fun f() {
        for (entry in l) {
            // registered sources are not supported here
            ValueChecks.checkValue(entry.value)
            throw NullPointerException()
        }
        m?.let {
            if (it.g != null) {
                error("Cancel call cannot happen without a maybeRun")
            }
            it.g = it.d.launch(Dispatchers.Main.immediate) {
                it.delayedCancel()
            }
        }
    }

    suspend fun i() {
    }
}
