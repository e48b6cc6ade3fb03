package unnamed

import androidx.compose.foundation.interaction.PressInteraction

// Forwards the payload to the owner's listener, if one is set.
suspend fun notifyChange(owner: RequestViewModel, event: PressInteraction.Press) {
    // Nothing happens when no listener is set; the payload is dropped.
    owner.listener?.onEvent(PressInteraction.Release(event))
}
