/*
 * Sends a back gesture event to dispatcher in one of two modes chosen by kind: 0 starts a gesture,
 * and any other value reports progress. Both modes look for a handler by scanning
 * dispatcher.callbacks from the end, so the enabled callback nearest the end of the list wins.
 */
package unnamed

class OnBackEventLambda(
    private val dispatcher: CallbackHolder,
    private val kind: Int
) : (BackGestureEvent) -> Unit {
    override fun invoke(backEvent: BackGestureEvent) {
        when (kind) {
            0 -> {
                val callbacks = dispatcher.callbacks
                val iterator = callbacks.listIterator(callbacks.size)
                var callback: BackCallback? = null
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    if (candidate.isEnabled) {
                        callback = candidate
                        break
                    }
                }
                // If a callback is already current, cancelBackProgress runs before the
                // replacement, even when the new pick is null.
                val currentCallback = dispatcher.currentCallback
                if (currentCallback != null) {
                    dispatcher.cancelBackProgress()
                }
                // currentCallback is overwritten even with null, so when no callback is enabled
                // the dispatcher ends with none current and no start is signalled.
                dispatcher.currentCallback = callback
                if (callback != null) {
                    callback.handleOnBackStarted(backEvent)
                }
            }
            else -> {
                // Progress goes to the callback stored at start. If none was stored, the fallback
                // scan picks one but does not save it to currentCallback, so each later event
                // scans again.
                var currentCallback = dispatcher.currentCallback
                if (currentCallback == null) {
                    val callbacks = dispatcher.callbacks
                    val iterator = callbacks.listIterator(callbacks.size)
                    var enabledCallback: BackCallback? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (candidate.isEnabled) {
                            enabledCallback = candidate
                            break
                        }
                    }
                    currentCallback = enabledCallback
                }
                if (currentCallback != null) {
                    currentCallback.handleOnBackProgressed(backEvent)
                }
            }
        }
    }
}
