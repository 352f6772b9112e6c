/*
 * Fetches a status string off the main thread and passes it to the page's apply function in the
 * fragment's WebView. The string is first cut down, and each character is labelled yes, partly or
 * no using a table shuffled from a seed.
 */
package app.alerts.ui

import android.text.format.DateUtils
import com.rennolix.informer._Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebFragment.applyStatusScript() {
    // Runs AirRaidAlertsCoroutine directly on IO. A null result skips the update, and processing
    // resumes on the caller's context, where the WebView is touched.
    val status = withContext(Dispatchers.IO) {
        AirRaidAlertsCoroutine(2, null).invokeSuspend(Unit) as String?
    }
    if (status != null) {
        processScriptStatus(status)
    }
}

private fun WebFragment.processScriptStatus(status: String) {
    val prefix =
        charArrayOf('A', 'P', 'N')

    val table = charArrayOf(
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L',
        'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
        'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        '/',
        '+'
    )

    fun hex(hash: String): Pair<String, String> {
        var v = hash.trim('"')

        // The seed is the first character's table index. A character not in the table gives -1,
        // and since -1 rem 10 is -1, neither trim below applies.
        var x = table.indexOf(v[0]).toLong()

        v = v.substring(1)

        // Example: a first character of 'H' has index 7, and 7 rem 10 is 7, so the last two
        // characters go, then seven more from each end.
        if (x.rem(10) > 5) {
            v = v.slice(0..v.length - 3)
        }

        if (x.rem(10) > 0) {
            v = v.slice(
                x.rem(10).toInt()..v.length - (1 + x.rem(10).toInt()))
        }

        val g = mutableListOf(*table.map { it }.toTypedArray())

        val y = mapOf(
            prefix[0] to mutableListOf<Char>(),
            prefix[1] to mutableListOf(),
            prefix[2] to mutableListOf()
        )

        // Each of ten rounds deals one character to A, P and N in turn. Each character is removed
        // from g at an index taken from the next value of x, so every group gets 10 and 34 stay
        // unassigned.
        for (z in 0..9 step 1) {
            var prim = 0
            for (u in 0..2 step 1) {
                x = (x * 214013 + 2531011).rem(Int.MAX_VALUE.toLong() + 1)
                y[prefix[prim]]?.add(g.removeAt((x.rem(g.size)).toInt()))
                prim++
            }
        }

        val r = mutableListOf<Char>()

        // Characters found in no group are skipped, so r can be shorter than v and later positions
        // shift down.
        for (mu in v.indices) {
            for (chr in y) {
                if (chr.value.indexOf(v[mu]) != -1) {
                    r.add(chr.key)
                    break
                }
            }
        }

        val ret = mutableListOf<Pair<Int, String>>()

        val addr =
            arrayOf(
                29, 8, 4, 9, 28, 10, 11, 12, 13, 31, 14, 15, 16, 27, 17, 18, 19, 5,
                30, 20, 21, 22, 23, 3, 24, 26, 25
            )

        // The i-th answer is paired with addr[i] and rendered as new Array('r<number>',
        // '<answer>').
        for (i in 0 until r.size) {
            val n =
                addr[i] to when (r[i]) {
                    prefix[0] -> "yes"
                    prefix[1] -> "partly"
                    prefix[2] -> "no"
                    else -> "-"
                }
            ret.add(n)
        }

        val colors = ret.map {
            "new Array('r${it.first}', '${it.second}')"
        }.joinToString(",")

        return with(_Application.instance) {
            // The status is a relative date-time string for the current moment at day resolution.
            val log =
                android.text.format.DateUtils.getRelativeDateTimeString(
                    _Application.instance.applicationContext,
                    System.currentTimeMillis(),
                    DateUtils.DAY_IN_MILLIS,
                    2 * DateUtils.DAY_IN_MILLIS,
                    0
                )
            Pair(log as String, colors)
        }
    }

    val result = hex(status)
    webView!!.evaluateJavascript(
        "apply({'status': '${result.first}', 'arr': new Array(${result.second.trim(',')}) })",
        null
    )
}
