// Stand-in for CoroutineLiveData's onDone lambda under an obfuscated package: the finished block
// runner is dropped from its live data.
package P0

import androidx.lifecycle.h_2

class l_2(kind: Int, private val liveData: h_2) : () -> Unit {
    override fun invoke() {
        liveData.m = null
    }
}
