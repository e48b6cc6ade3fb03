/*
 * A single FlowCollector whose four untyped fields are cast to different types depending on index.
 * With index 0, each emitted value is a Flow, and its collection is launched behind a permit. With
 * index 1, each Boolean attaches or detaches a toggle on a pointer context. With any other index,
 * the calendar's month index becomes a year and month, an entry is looked up, and its value goes
 * to a callback.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiStepCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * Stops with the job's cancellation exception if the job has ended, then takes a permit before
     * launching. The same gate is handed to CollectFlowContinuation.
     */
    suspend fun collectStep(flow: Flow) {
        // A null job skips the active check entirely.
        val job = first as JobHandle?
        if (job != null && !job.isActive()) {
            throw job.cancellationException()
        }

        (second as PermitGate).acquire()

        CoroutineLauncher.launch(
            third as ProducerScope<Any?>,
            null, null,
            CollectFlowContinuation(
                flow,
                fourth as CollectorRef,
                second as PermitGate,
                null
            ),
            3
        )
    }

    override suspend fun emit(
        value: Any?
    ) {
        when (index) {
            0 -> collectStep(value as Flow)
            1 -> {
                val enabled = value as Boolean

                // Attaches only when the value is true and the context is active. A true value on
                // an inactive context detaches, just as false does.
                if (enabled && (first as PointerContext).isActive()) {
                    ComposableLambdaFactory.attachToggle(
                        second as ToggleScope,
                        first as PointerContext,
                        (third as CollectFlow).inputState(),
                        fourth as ToggleListener,
                        third.styleHolder
                    )
                } else {
                    ComposableLambdaFactory.detachToggle(first as PointerContext)
                }
            }

            else -> {
                (value as Number).toInt()

                // Month index 14 gives yearOffset 1 and month 3, so the year is the range's first
                // value plus 1.
                val yearOffset =
                    (first as LazyListState).state.calendar.currentMonthIndex() / 12
                val month =
                    first.state.calendar.currentMonthIndex() % 12 + 1
                val year =
                    (fourth as IntRange).first + yearOffset

                val entry =
                    (third as ColorScheme4).getEntry(
                        year,
                        month
                    )

                (second as (Long) -> Unit).invoke(
                    entry.value
                )
            }
        }
    }

}
