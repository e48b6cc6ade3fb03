/*
 * Serves one scroll capture request: it copies the requested Rect into a Rectangle, suspends while
 * the controller captures that area for the session, then hands the captured bounds to the
 * callback as a Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

class ScrollCaptureAction(
    private val controller: ScrollCaptureController,
    private val session: ScrollCaptureSession,
    private val captureRequest: Rect,
    private val callback: Consumer<Rect>
) {
    suspend fun execute() {
        val request = Rectangle(
            captureRequest.left,
            captureRequest.top,
            captureRequest.right,
            captureRequest.bottom
        )
        val capturedArea: Rectangle =
            controller.captureArea(
                session,
                request
            )
        callback.accept(capturedArea.toRect())
    }
}
