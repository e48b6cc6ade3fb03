package unnamed

import kotlin.jvm.internal.Ref

internal class DragStateCollector(
    private val stateRef: Ref.ObjectRef<Any?>,
    private val source: SuspendingInputNode,
) {
    /**
     * Loops until the ref holds DoneState or ErrorState. Each MutableState seen is passed to
     * callback before the next receive.
     */
    suspend fun collect(callback: (MutableState<Any?>) -> Unit) {
        var state: LoadedState?

        while (true) {
            val current = stateRef.element
            if (current is DoneState || current is ErrorState) return

            if (current is MutableState<Any?>) {
                callback(current)
            }

            // The received state replaces the ref and is checked at the top of the next pass.
            state = source.sourceHolder?.receive() as LoadedState?
            stateRef.element = state
        }
    }
}
