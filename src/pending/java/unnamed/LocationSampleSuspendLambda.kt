/*
 * Watches one pointer from its first down, but only when that down's type matches 3 or 4 through
 * isSameValue. It stops once the pointer is released, consumed elsewhere, held past the view
 * timeout, or moved beyond touch slop. Moving past slop claims the gesture if owner.shouldConsume
 * agrees. That change is then consumed, and so is every later unconsumed pressed change of the
 * same pointer, until it lifts.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class LocationSampleSuspendLambda(
    val owner: CollectOwner,
) {
    suspend fun invokeSuspend(scope: PointerInputScopeImpl) {
        val sample = DelayUtils2.awaitFirstDown(scope, true, PointerEventPass.Initial)
        if (!TripitacaScreensKt.isSameValue(sample.type, 3) && !TripitacaScreensKt.isSameValue(sample.type, 4)) {
            return
        }
        val c1 = sample.position
        // boundsSize packs width in the high 32 bits and height in the low 32. This tests whether
        // the down falls inside the node.
        val inBounds = Offset.offsetX(c1) >= 0f &&
            Offset.offsetX(c1) < (scope.node.boundsSize shr 32).toInt() &&
            Offset.offsetY(c1) >= 0f &&
            Offset.offsetY(c1) < (scope.node.boundsSize and 0xffffffffL).toInt()
        // A down outside the bounds is observed on the Main pass unless interceptOutside is set.
        // Every other case uses Initial, which sees events before descendants.
        val phase = if (!owner.interceptOutside && !inBounds) PointerEventPass.Main else PointerEventPass.Initial
        // wait until the pointer leaves the touch slop, is released or times out
        while (true) {
            val list = scope.awaitPointerEvent(phase).changes as List<PointerInputChange>
            var primaryClickEvent: PointerInputChange? = null
            for (it in list) {
                if (it.isConsumed()) continue
                // Only the original pointer counts, and only while it is still pressed and not
                // consumed by another handler.
                if (IdUtils.sameId(it.id, sample.id) && it.pressed) {
                    primaryClickEvent = it
                    break
                }
            }
            // Release or consumption elsewhere ends tracking without claiming anything.
            if (primaryClickEvent == null) {
                return
            }
            if (primaryClickEvent.uptimeMillis - sample.uptimeMillis >= scope.viewConfiguration().timeoutMillis()) {
                return
            }
            // Example: a move from (10,10) to (13,14) gives a distance of 5, which is compared
            // with touchSlop.
            val distance = Offset.distance(Offset.minus(primaryClickEvent.position, sample.position))
            if (distance > scope.viewConfiguration().touchSlop()) {
                if (!owner.shouldConsume()) {
                    return
                }
                primaryClickEvent.consume()
                break
            }
        }
        // keep consuming the same pointer until it is released
        while (true) {
            // Staying on the Initial pass lets this handler consume each change before children
            // see it.
            val list = scope.awaitPointerEvent(PointerEventPass.Initial).changes as List<PointerInputChange>
            var change: PointerInputChange? = null
            for (it in list) {
                if (it.isConsumed()) continue
                if (IdUtils.sameId(it.id, sample.id) && it.pressed) {
                    change = it
                    break
                }
            }
            if (change == null) {
                return
            }
            change.consume()
        }
    }
}
