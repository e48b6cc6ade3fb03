/*
 * Runs one pointer gesture: it waits for a press, may then wait until the pointer passes touch
 * slop, and then reports each later move of the dragged pointer until it lifts or something else
 * consumes it. The predicate decides whether slop is needed. When it returns false, the press is
 * consumed at once and becomes the drag. If a drag starts, onDelta and onFling both get the slop
 * overshoot first, and onFling then gets every later move. After that, onSettled gets the lifting
 * change, or onEnd runs if the drag stopped any other way.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.math.sign

internal suspend fun EventAwaitScope.flingSettle(
    predicate: () -> Boolean,
    orientation: Orientation?,
    onDelta: (PointerInputChange, Offset) -> Unit,
    onFling: (PointerInputChange, Offset) -> Unit,
    onEnd: () -> Unit,
    onSettled: (PointerInputChange) -> Unit,
) {
    // The first press is read in the Initial pass, so it can be consumed here before later passes
    // see it when no slop is wanted.
    val initialDown = awaitFirstDown(false, PointerEventPass.Initial)
    val awaitSlop = predicate()
    if (!awaitSlop) {
        initialDown.consume()
    }
    val down = awaitFirstDownDefault(2)
    var overSlop = 0L
    var drag: PointerInputChange?

    if (awaitSlop) {
        do {
            drag = null
            // Wait until the pointer moves past the touch slop, following another pressed pointer if it lifts
            if (!inputNode.currentEvent.isPointerUp(down.id)) {
                val viewConfiguration = viewConfiguration()
                // For pointer type 2 the slop is scaled by mouseSlopFactor.
                val touchSlop = if (typeEquals(down.type, 2)) {
                    viewConfiguration.touchSlop() * mouseSlopFactor
                } else {
                    viewConfiguration.touchSlop()
                }
                var pointer = down.id
                val tracker = SlopTracker(orientation)
                slop@ while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val dragEvent = (event.changes as List<*>)
                        .firstOrNull { idEquals((it as PointerInputChange).id, pointer) } as PointerInputChange?
                    if (dragEvent == null || dragEvent.isConsumed()) {
                        break@slop
                    }
                    // If the tracked pointer lifts, tracking moves to any pointer still pressed,
                    // and the wait stops only when none is pressed.
                    if (dragEvent.isReleased()) {
                        val otherDown = (event.changes as List<*>)
                            .firstOrNull { (it as PointerInputChange).pressed } as PointerInputChange?
                        if (otherDown == null) {
                            break@slop
                        }
                        pointer = otherDown.id
                        continue@slop
                    }

                    // The total is movement since the last reset, summed across events.
                    tracker.totalPositionChange =
                        tracker.totalPositionChange + (dragEvent.position - dragEvent.previousPosition)
                    val slopOrientation = tracker.orientation as Orientation?
                    val total = tracker.totalPositionChange
                    // With no orientation the slop is tested against the full distance, otherwise
                    // only against the absolute main-axis part.
                    val distance = if (slopOrientation == null) {
                        total.distance()
                    } else {
                        abs(if (slopOrientation == Orientation.Horizontal) total.x() else total.y())
                    }
                    // Movement left over once the slop is subtracted, or null while still inside it
                    val postSlop: Offset? = if (distance >= touchSlop) {
                        // The slop is removed along the direction of travel, e.g. total (6, 8) has
                        // distance 10, and with slop 4 this gives (6, 8) minus (2.4, 3.2), which
                        // is (3.6, 4.8).
                        if (slopOrientation == null) {
                            val current = tracker.totalPositionChange
                            tracker.totalPositionChange - (current / current.distance()) * touchSlop
                        } else {
                            val current = tracker.totalPositionChange
                            val main = if (slopOrientation == Orientation.Horizontal) current.x() else current.y()
                            // The main axis shrinks toward zero by the slop and keeps its sign,
                            // while the cross axis is kept, e.g. horizontal (-10, 3) with slop 4
                            // becomes (-6, 3).
                            val adjusted = main - sign(main) * touchSlop
                            val cross = if (slopOrientation == Orientation.Horizontal) current.y() else current.x()
                            if (slopOrientation == Orientation.Horizontal) {
                                offsetOf(adjusted, cross)
                            } else {
                                offsetOf(cross, adjusted)
                            }
                        }
                    } else {
                        null
                    }

                    if (postSlop == null) {
                        // While still inside the slop, this waits for the Final pass and gives up
                        // if a later handler consumed the change.
                        awaitPointerEvent(PointerEventPass.Final)
                        if (dragEvent.isConsumed()) {
                            break@slop
                        }
                    } else {
                        // Past the slop the change is claimed and the overshoot is kept packed.
                        // The total is reset only if the consume did not take.
                        dragEvent.consume()
                        overSlop = postSlop.packedValue
                        if (dragEvent.isConsumed()) {
                            drag = dragEvent
                            break@slop
                        }
                        tracker.totalPositionChange = Offset(0L)
                    }
                }
            }
        } while (drag != null && !drag.isConsumed())
    } else {
        drag = initialDown
    }

    // Without a drag, no callback runs.
    if (drag == null) {
        return
    }
    // overSlop is still 0L when the predicate skipped the slop wait.
    onDelta(drag, Offset(overSlop))
    onFling(drag, Offset(overSlop))

    var upEvent: PointerInputChange? = null
    // If the drag pointer already lifted in the current event, the loop is skipped and onEnd runs.
    if (!inputNode.currentEvent.isPointerUp(drag.id)) {
        var pointer = drag.id
        // Report each move of the dragged pointer until it lifts or its motion is consumed
        dragging@ while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = (event.changes as List<*>)
                .firstOrNull { idEquals((it as PointerInputChange).id, pointer) } as PointerInputChange?
            if (change != null) {
                // A lifted pointer hands the drag to another pressed pointer. With none left, the
                // change falls through and settles below.
                if (change.isReleased()) {
                    val otherDown = (event.changes as List<*>)
                        .firstOrNull { (it as PointerInputChange).pressed } as PointerInputChange?
                    if (otherDown != null) {
                        pointer = otherDown.id
                        continue@dragging
                    }
                } else {
                    val motion = change.positionDelta(true)
                    val amount = if (orientation == null) {
                        motion.distance()
                    } else if (orientation == Orientation.Vertical) {
                        motion.y()
                    } else {
                        motion.x()
                    }
                    // A move with zero length along the orientation is skipped without being
                    // reported or consumed.
                    if (amount == 0f) {
                        continue@dragging
                    }
                }
            }
            // A missing or already consumed change ends the drag through onEnd.
            if (change == null || change.isConsumed()) {
                break@dragging
            }
            if (change.isReleased()) {
                upEvent = change
                break@dragging
            }
            // Each real move is reported with its delta and consumed, so other handlers see it as
            // taken.
            onFling(change, change.positionDelta(false))
            change.consume()
            pointer = change.id
        }
    }

    if (upEvent == null) {
        onEnd()
    } else {
        onSettled(upEvent)
    }
}
