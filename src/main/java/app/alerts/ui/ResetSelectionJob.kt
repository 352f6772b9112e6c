/*
 * Waits 1.7 seconds and runs ReadMarkCoroutine with the tracker on IO. It then empties visibleIds
 * and clears scheduled, so a later scroll can schedule again.
 */
package app.alerts.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun VisibleItemTracker.resetSelection() {
    delay(1700)

    withContext(Dispatchers.IO) {
        ReadMarkCoroutine(this@resetSelection, null).invokeSuspend(Unit)
    }

    visibleIds.clear()
    scheduled = false
}
