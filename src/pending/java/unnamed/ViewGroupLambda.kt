/*
 * One lambda type with two roles, chosen by kind. With kind 0, the argument must be an Owner; for
 * a ComposeHostView, a SnapshotWriter for the target is queued unless an equal one is already
 * pending, and then the target's views are removed in layout. Any other kind casts the argument to
 * MotionEvent and forwards it to the target.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.node.Owner

class ViewGroupLambda(
    val target: InteropViewGroup,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            val owner = p1 as Owner
            if (owner is ComposeHostView) {
                val r = SnapshotWriter(13, owner, target)
                if (!owner.pendingActions.contains(r)) owner.pendingActions.add(r)
            }
            target.removeAllViewsInLayout()
            // The declared return type is non-null Any, so Unit is returned.
            return Unit
        }

        val event = p1 as MotionEvent
        // Touch actions are dispatched as touch events, everything else as generic motion.
        return when (event.actionMasked) {
            // Returns the Boolean result of the chosen dispatch call.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            -> target.dispatchTouchEvent(event)

            else -> target.dispatchGenericMotionEvent(event)
        }
    }
}
