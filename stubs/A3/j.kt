// Stand-in for kotlin.coroutines.EmptyCoroutineContext under an obfuscated package.
package A3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class j private constructor() : CoroutineContext by EmptyCoroutineContext {
    companion object {
        @JvmField
        val k = j()
    }
}
