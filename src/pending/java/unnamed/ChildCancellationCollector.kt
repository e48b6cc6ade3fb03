/*
 * Handles one result from a channel: a plain value is stored in r, while a ChannelState either
 * rethrows its failure cause or, when it has none, cancels the ticker with ChildCancelledException
 * and stores done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.ChildCancelledException

/** Stores a received value; on failure rethrows its cause, or cancels the ticker and marks the end. */
class ChildCancellationCollector( val r: Ref.ObjectRef<Any?>,  val o: TickerChannel) : suspend (ValueResult) -> Unit {
     override suspend fun invoke(result: ValueResult) {
        val raw = result.value

        val childCancelledException:Boolean = raw is ChannelState

        if (!childCancelledException)
            r.element = raw

        if (childCancelledException) {
            val topLevel = ValueResult.exceptionOrNull(raw)
            if (topLevel != null) {
                throw topLevel
            }
            val except = ChildCancelledException()

            this.o.cancel(except)
            // r thus holds either a plain value or done, never the raw ChannelState.
            r.element = ListPlaceholdersKt.done
        }
    }
}
