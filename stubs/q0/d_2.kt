// Stand-in for room-ktx's CoroutinesRoom.createFlow block under an obfuscated package: emits the
// callable's result now and after every change of the given tables.
package q0

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class d_2(
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<*>,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitAll(CoroutinesRoom.createFlow(db, false, tableNames, callable as Callable<Any?>))
}
