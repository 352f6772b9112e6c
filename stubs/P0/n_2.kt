// Stand-in for kotlinx.coroutines' SafeFlow (a flow from a block) under an obfuscated package.
package P0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class n_2(kind: Int, block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
