// Stand-in for kotlinx.coroutines' ContextScope under an obfuscated package.
package V3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class e_2(override val coroutineContext: CoroutineContext) : CoroutineScope
