@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import android.view.KeyEvent

/**
 * Passes key events to the optional handlers; without a handler an event is not consumed.
 */
class KeyEventInterceptor : ActionLambda(), KeyInputHandler {
    var keyEventHandler: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null
    var previewKeyEventHandler: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null

    /**
     * Each handler receives a fresh KeyEvent wrapper; if no handler is set, the result is false
     * and the event goes on.
     */
    override fun handleKeyEvent(p1: KeyEvent): Boolean =
        keyEventHandler?.invoke(androidx.compose.ui.input.key.KeyEvent(p1)) ?: false

    override fun handlePreKeyEvent(p1: KeyEvent): Boolean =
        previewKeyEventHandler?.invoke(androidx.compose.ui.input.key.KeyEvent(p1)) ?: false
}
