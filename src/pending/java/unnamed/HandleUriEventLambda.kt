package unnamed

import android.net.Uri
import android.view.InputEvent

/**
 * Lambda to handle URI event triggering inside a measurement manager implementation.
 *
 * @property handler Manager implementation to handle measurement operations.
 * @property uri Target URI to register.
 * @property event Input event related to the URI.
 */
class HandleUriEventLambda(
    val handler: MeasurementManagerImpl,
    val uri: Uri,
    val event: InputEvent
) {
    suspend operator fun invoke() {
        // Delegates directly; any failure from the service reaches the caller.
        handler.service.handleUriEvent(uri, event)
    }
}
