/*
 * Runs a timed step on holder. It stores the converted input in holder.c.T, sets holder.e to
 * timer.c and holder.d to true, and builds an end state from holder.c. It then hands that state,
 * with timer, timeoutMillis and a callback, to cb9.b. qq.b(holder) runs both on return and on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class TimedTransitionBlock(
    private val holder: qq,
    private val input: Any,
    private val timer: ef9,
    private val timeoutMillis: Long,
    private val block: Function1<Any, Unit>
) {
    suspend fun run(): ns {
        try {
            holder.c.T = holder.a_2.a.invoke(input) as ws
            holder.e.value = timer.c
            holder.d.value = true
            val current = holder.c
            val endState = qs(current.R, current.S.value, sz1.M(current.T), current.U, Long.MIN_VALUE, current.W)
            val clamped = Ref.BooleanRef()
            // clamped starts false and can only become true inside the mq callback, which decides
            // the returned reason.
            cb9.b(endState, timer, timeoutMillis, mq(holder, endState, block, clamped))
            // 1 when the callback flagged the run, 2 otherwise
            val reason = if (!clamped.element) 2 else 1
            qq.b(holder)
            return ns(reason, endState)
        } catch (e: CancellationException) {
            // Cancellation still passes holder to qq.b before it is rethrown, just like the normal
            // path.
            qq.b(holder)
            throw e
        }
    }
}
