/*
 * Forwards a press interaction to dragBorder and does nothing when dragBorder is null.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

private suspend fun RequestViewModel.handleRequest(request: PressInteraction.Press) {
    dragBorder?.handle(request)
}
