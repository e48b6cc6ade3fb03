package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Forwards SharingCommand.START downstream at most once per shared flag, on the first positive value.
 */
internal class StartOnceCollector(
    private val started: Ref.BooleanRef,
    private val downstream: FlowCollector<SharingCommand>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero and negative values are ignored; the flag is shared by reference, so every
        // collector holding it sees the start.
        if (value > 0 && !started.element) {
            started.element = true
            downstream.emit(SharingCommand.START)
        }
    }
}
