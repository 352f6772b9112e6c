// Stand-in for kotlinx.coroutines' SupervisorJob under an obfuscated package.
package Q3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class k0(parent: Job?) : CompletableJob by SupervisorJob(parent)
