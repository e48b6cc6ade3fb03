/*
 * Runnable that performs one of seven callback dispatches, chosen by kind when it runs. Each
 * branch casts the untyped first and second values to what that kind expects and uses index as its
 * integer argument. The dispatches are camera capture or device callbacks, activity-result
 * delivery through a launcher registry, an event listener, starting an exposure compensation
 * request, or notifying a set of listener entries. A kind paired with the wrong objects fails with
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class CallbackRunnable(
    private val first: Any,
    private val index: Int,
    private val second: Any,
    private val kind: Int,
) : Runnable {

    /**
     * Builds the same object, with index and second swapped in the argument list.
     */
    constructor(first:Any,second:Any,index:Int,kind: Int) : this(first,index,second,kind)

    override fun run() {
        val f = first
        val s = second
        val i = index
        when (kind) {
            // Kind 0: the capture sequence whose id is index was aborted on the given session.
            0 -> {
                ((f as CaptureCallbackHolder).callback as CameraCaptureSession.CaptureCallback)
                    .onCaptureSequenceAborted(s as CameraCaptureSession, i)
                return
            }

            // Kind 1: reports error code index for the given camera device.
            1 -> {
                (f as DeviceCallbackHolder).callback.onError(s as CameraDevice, i)
                return
            }

            2 -> {
                val registry = f as LauncherRegistry
                val activityResult = (s as ResultHolder).value
                // An index with no request key ends the dispatch with nothing delivered.
                val s = registry.requestKeys[i] ?: return
                val lambda = registry.registeredCallbacks[s]

                val iChatsRepository = lambda?.callback
                // With no callback registered, the result is kept in pendingResults and any stored
                // result for the key is dropped.
                if (iChatsRepository == null) {
                    registry.storedResults.remove(s)
                    registry.pendingResults[s] = activityResult
                } else {
                    // remove returns false for a key no longer marked launched, so a repeated
                    // delivery for that key is ignored.
                    if (registry.launchedKeys.remove(s)) {
                        iChatsRepository.onResult(activityResult)
                    }
                }
                return
            }

            3 -> {
                val registry = f as LauncherRegistry
                // Kind 3: delivers a cancelled result (code 0, Activity.RESULT_CANCELED) carrying
                // the SendIntentException for request code index.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        s as IntentSender.SendIntentException
                    )
                registry.deliverResult(i, 0, intent)
                return
            }

            4 -> {
                (f as EventSource).listener.onEvent(i, s as Serializable)
                return
            }

            5 -> {
                val exposure = f as ExposureController
                // When the camera is inactive, the stored index is reset to 0 under its lock and
                // the completer fails, so the caller's future ends exceptionally.
                if (!exposure.isActive) {
                    val exposureState = exposure.state as ExposureState
                    synchronized(exposureState.lock) {
                        exposureState.index = 0
                    }
                    (s as CallbackToFutureAdapter.Completer<Any?>).setException(OperationCanceledException("Camera is not active."))
                    return
                }
                exposure.reset()
                val completer = s as CallbackToFutureAdapter.Completer<Any?>
                Checks.checkState(
                    exposure.runningCompleter == null,
                    "mRunningCompleter should be null when starting set a new exposure compensation value"
                )
                Checks.checkState(
                    exposure.runningListener == null,
                    "mRunningCaptureResultListener should be null when starting set a new exposure compensation value"
                )
                // The listener and completer are recorded on the controller before the listener is
                // added and the session is updated.
                val listener = ExposureResultListener(i, completer)
                exposure.runningListener = listener
                exposure.runningCompleter = completer
                val control = exposure.cameraControl as CaptureControl
                control.addListener(listener)
                control.updateSession()
                return
            }

            else -> {
                // CopyOnWriteArraySet iterates a snapshot, so changes to the set made during
                // callbacks do not disturb this loop.
                val iterator = (f as CopyOnWriteArraySet<*>).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as ListenerEntry
                    if (!entry.released) {
                        // Index -1 records no flag; any other value is added to the entry's flags
                        // before the entry is marked pending and notified.
                        if (i != -1) {
                            entry.flags.add(i)
                        }
                        entry.pending = true
                        (s as ListenerEvent).invoke(entry.listener)
                    }
                }
                return
            }
        }
    }
}
