package unnamed

import android.window.BackEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Eases the raw back gesture progress before passing it to the handler.
 */
fun BackProgressLambda(handler: ChatRequestHandler, backEvent: BackEvent): suspend CoroutineScope.() -> Unit = {
    val progress = backEvent.progress
    val easedProgress = BackProgressCurve.transform(progress)
    handler.update(easedProgress)
}
