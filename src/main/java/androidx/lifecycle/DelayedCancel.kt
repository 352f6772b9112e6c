package androidx.lifecycle

import kotlinx.coroutines.delay

internal suspend fun c_2.delayedCancel() {
    // Waits c first so an observer that comes back in the meantime keeps the running job f alive.
    delay(c)
    // no active observers left
    if (a.c <= 0) {
        f?.cancel()
        f = null
    }
}
