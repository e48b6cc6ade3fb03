/*
 * Records each non-failed value in the shared holder ref. On a failed result with no exception, a
 * recorded value is emitted once, with NULL_VALUE emitted as null, and holder becomes DONE_VALUE.
 * If holder is still null, nothing is emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitLambda(
    private val collector: FlowCollector<Any?>,
    private val holder: Ref.ObjectRef<Any?>
) : suspend (Value2<Any?>) -> Unit {
    override suspend fun invoke(result: Value2<Any?>) {
        val value = result.holder
        val failed = value is FailedResult
        if (!failed) {
            holder.element = value
        }
        if (failed) {
            // a failed result ends the stream: rethrow its cause or flush the last value
            val error = result.exceptionOrNull()
            if (error != null) {
                throw error
            }
            val last = holder.element
            if (last != null) {
                collector.emit(if (last === NULL_VALUE) null else last)
            }
            holder.element = DONE_VALUE
        }
    }
}
