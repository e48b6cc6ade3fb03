/*
 * Passes the slot's values to transformToScreen on the LayoutCoordinates held in node.h0, doing
 * nothing when those coordinates are absent or no longer attached.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

internal class LocalToScreenReference(
    private val node: LegacyPlatformTextInputNode
) : Function1<ContentSlot, Unit> {
    override fun invoke(contentSlot: ContentSlot) {
        val bounds = contentSlot.values
        val listener = node.h0.value as LayoutCoordinates?
        // Only attached coordinates can be mapped to the screen
        val activeListener = if (listener != null && listener.isAttached()) listener else null
        if (activeListener != null) {
            activeListener.transformToScreen(bounds)
        }
    }
}
