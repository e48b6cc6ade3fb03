/*
 * Turns pointer enter and exit events into hover interactions on a shared
 * MutableInteractionSource, as a Compose modifier node. Enter emits a HoverInteraction.Enter and
 * keeps it; Exit emits the matching HoverInteraction.Exit and clears it, each launched in the
 * node's coroutine scope. Detach or pointer cancellation closes any open hover without suspending.
 * sessionFlow must be set before the first event arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class ChatSyncController : Modifier.Node(), PointerInputModifierNode {
    lateinit var sessionFlow: MutableInteractionSource

    /**
     * The Enter still open, or null when no hover is active; it keeps Enter and Exit paired and
     * allows at most one open Enter.
     */
    var activeJob: HoverInteraction.Enter? = null

    override fun onDetach() {
        cancelJob()
    }

    override fun onCancelPointerInput() {
        cancelJob()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Only the Main pass reacts, so each event is handled once rather than once per pass.
        if (pass != PointerEventPass.Main) return

        when (pointerEvent.type) {
            PointerEventType.Enter -> coroutineScope.launch { startJob() }
            PointerEventType.Exit -> coroutineScope.launch { stopJob() }
        }
    }

    private suspend fun startJob() {
        if (activeJob != null) return

        val job = HoverInteraction.Enter()
        sessionFlow.emit(job)
        activeJob = job
    }

    private suspend fun stopJob() {
        val job = activeJob ?: return

        sessionFlow.emit(HoverInteraction.Exit(job))
        activeJob = null
    }

    private fun cancelJob() {
        val job = activeJob ?: return

        // tryEmit is used because onDetach and onCancelPointerInput cannot suspend; the Exit
        // carries the stored Enter so listeners can match them.
        sessionFlow.tryEmit(HoverInteraction.Exit(job))
        activeJob = null
    }

}
