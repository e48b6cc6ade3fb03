package unnamed

import androidx.compose.foundation.lazy.LazyListState

// Names that waiting files use for library members, joined to them.

/** A lazy list's companion, as read by a scroll step before it moves the list (SuspendInvoker). */
val LazyListState.Companion.defaults: LazyListState.Companion get() = this

/** Moves a lazy list to an item at an offset without animation (LazyListState.scrollToItem). */
suspend fun LazyListState.moveTo(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

/** Sets an Animatable's value at once, with no animation spec (Animatable.snapTo), as ZoomResetSuspend resets the zoom. */
suspend fun androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.updateZoom(value: Float) = snapTo(value)
