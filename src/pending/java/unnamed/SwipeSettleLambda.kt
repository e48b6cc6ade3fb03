/*
 * Runs one horizontal drag gesture on a control with a start and an end position, then hands the
 * outcome to a settle step. It waits for a press, measures its x in reading order, mirrored under
 * RTL, and picks whichever position lies nearer. The shared draggingStart flag carries that choice
 * to the drag tracker and the settle coroutine. After touch slop it reports the first drag,
 * launches GestureHelper, tracks the drag until it stops or is cancelled, calls onGestureEnd, and
 * launches SettleDone with the result.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

public suspend fun PointerInputScopeImpl.swipeSettle(
    state: SwipeState,
    holder: InputViewHolder,
    scope: CoroutineScope
) {
    val targetState = holder.swipeState as SwipeState
    val startPosition: MutableFloatState = state.startPosition
    val isRtl: MutableState = state.isRtl
    val pointerScope = this
    val down = CoroutineDispatchHelper.awaitPress(this, 2) as PointerInputChange
    val swipeStart = SwipeResultHolder()
    // Under RTL the x is measured from the right edge: with totalWidth 300 and a press at x 50,
    // the offset becomes 250.
    val offset = if (isRtl.value as Boolean) {
        state.totalWidth.floatValue - Offset.xOf(down.position)
    } else {
        Offset.xOf(down.position)
    }
    var dragPosition = offset
    // Negative when the press is nearer the start position than the end position, zero on a tie.
    val compare = Math.abs(targetState.startPosition.floatValue - offset).compareTo(Math.abs(targetState.endPosition.floatValue - offset))
    // Shared with the drag tracker and the settle coroutine, which read the final choice
    val draggingStart = Ref.BooleanRef()
    // On a tie, start is chosen when the press lies before the start position.
    draggingStart.element = if (compare != 0) {
        compare < 0
    } else {
        startPosition.floatValue > dragPosition
    }
    val pair = DragSlopDetector.awaitSlop(this, down.id, down.type)
    if (pair != null) {
        val config = pointerScope.viewSettings()
        val slop = if (UiUtils.isPointerType(down.type, 2)) {
            config.slop() * SlopConfig.mouseMultiplier
        } else {
            config.slop()
        }
        // When the press is within slop of both positions, the drag direction decides instead: a
        // negative drag picks start, reversed under RTL, and the slop movement is added to the
        // position.
        if (Math.abs(state.endPosition.floatValue - dragPosition) < slop && Math.abs(startPosition.floatValue - dragPosition) < slop) {
            val floatValue = (pair.second as Number).toFloat()
            draggingStart.element = if (isRtl.value as Boolean) floatValue >= 0.0f else floatValue < 0.0f
            dragPosition = Offset.xOf(PointerChanges.delta(pair.first as PointerInputChange, false)) + dragPosition
        }
    }
    val isFirst = draggingStart.element
    // Reports the distance from the chosen position, for example a drag at 120 with start at 100
    // gives 20.
    targetState.onDrag(dragPosition - (if (isFirst) targetState.startPosition.floatValue else targetState.endPosition.floatValue), isFirst)
    CoroutineLauncher.launch(scope, null, null, GestureHelper(holder, isFirst, swipeStart, null), 3)
    // A tracker returning true yields a stop result; false or a cancellation yields a cancel
    // result, and either way onGestureEnd and the settle launch still run.
    val result: SwipeResult = try {
        if (QuickSwipe.trackDrag(this, down.id, DragTracker(state, draggingStart))) {
            SwipeStopResult(swipeStart)
        } else {
            SwipeCancelResult(swipeStart)
        }
    } catch (e: CancellationException) {
        SwipeCancelResult(swipeStart)
    }
    // Reads draggingStart after tracking, since DragTracker was given the same reference.
    state.onGestureEnd.invoke(draggingStart.element)
    CoroutineLauncher.launch(scope, null, null, SettleDone(holder, draggingStart, result, null), 3)
}
