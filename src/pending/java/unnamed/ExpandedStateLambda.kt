/*
 * Animates to ModalBottomSheetValue.Expanded only if the draggable state's current anchors contain
 * that value.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue

public suspend fun av5.expandIfPresent() {
    val anchors = draggableState.currentAnchors()
    if (anchors.anchorMap.containsKey(ModalBottomSheetValue.Expanded)) {
        av5.animateTo(this, ModalBottomSheetValue.Expanded)
    }
}
