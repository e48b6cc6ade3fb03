package unnamed

import androidx.compose.material3.internal.animateTo

internal suspend fun ActionSource.expandBottomSheet() {
    val draggable = this.draggableState
    // The expand animation starts from the last drag velocity, so it carries on the user's fling.
    draggable.animateTo(BottomSheetTarget.Expanded, draggable.lastVelocity.read())
}
