/*
 * Sets a popup when a touch is released. On ACTION_UP it passes the target and source views to the
 * controller. It then forwards every event to the listener that existingTouchListener found for
 * the source view, returning false when there is none.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

class PopupTouchListener(
    private val controller: PopupController,
    view: View,
    sourceView: View,
) : View.OnTouchListener {

    /**
     * Weak references let both views be collected; once either one is gone, no popup is set.
     */
    private val targetRef: WeakReference<View?> = WeakReference(view)

    private val sourceRef: WeakReference<View?> = WeakReference(sourceView)

    private val delegate = existingTouchListener(sourceView)

    private val enabled = true

    override fun onTouch(
        view: View,
        motionEvent: MotionEvent,
    ): Boolean {
        val srcView = sourceRef.get()
        val tgtView = targetRef.get()
        if (srcView != null && tgtView != null && motionEvent.action == MotionEvent.ACTION_UP) {
            controller.setPopup(tgtView, srcView)
        }
        val delegateConsumed = delegate?.onTouch(view, motionEvent) ?: false
        return delegateConsumed
    }
}
