/*
 * Checks each touch event for a quick one-finger release and, if the tap handler is enabled,
 * passes that position to handleTap. It then forwards the event to the scale and gesture
 * detectors, whose combined result is returned.
 */
package unnamed

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class CameraTouchListener(
    private val tapHandler: TapHandler,
    private val scaleDetector: ScaleGestureDetector,
    private val gestureDetector: CameraGestureDetector
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val isMapSinglePointer = event.pointerCount == 1

        val hasMapUp = event.action == MotionEvent.ACTION_UP
        // This compares elapsed time, not distance: with a 500 ms long-press timeout, a release
        // 300 ms after the press qualifies and one at 600 ms does not.
        val isWithinDragDistance = (
            event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()
        )
        val isSinglePointerTap =
            isMapSinglePointer && hasMapUp && isWithinDragDistance

        if (isSinglePointerTap) {
            val position = Offset(event.x, event.y)
            if (tapHandler.enabled) {
                // The target must be a MutableState, or the cast throws ClassCastException.
                handleTap(position, tapHandler.target as MutableState<*>)
            }
        }

        // The tap handling above doesn't consume the event; the gesture detector only
        // receives it when the scale detector handled it.
        return scaleDetector.onTouchEvent(event) && gestureDetector.onTouchEvent(event)
    }
}
