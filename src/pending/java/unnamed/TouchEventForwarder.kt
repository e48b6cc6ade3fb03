/*
 * Forwards each MotionEvent to the owner card's onTouchEvent, read at call time so a replaced
 * handler is used.
 */
package unnamed

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

class TouchEventForwarder(
    val owner: AffiliateEventCard,
    val kind: Int
) : Lambda<Unit>(1), Function1<MotionEvent, Unit> {
    override fun invoke(motionEvent: MotionEvent) {
        val onTouchEvent = owner.onTouchEvent
        onTouchEvent(motionEvent)
    }
}
