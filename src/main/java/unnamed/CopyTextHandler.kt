/*
 * Puts a string argument on the clipboard, wrapped with ScreenConfig, and stores the same string
 * in the given state.
 */
package unnamed

import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.internal.Lambda

class CopyTextHandler(private val clipboard: ClipboardManager, private val state: MutableState<String>, private val kind: Int) :
    (Any?) -> Any, Lambda<Any>(1) {

    /**
     * All three branches run identical steps, so kind never changes the outcome, and each branch
     * returns Unit.
     */
    override fun invoke(t: Any?): Any = when (kind) {
        0 -> {
            // A non-String argument throws ClassCastException here.
            val s = t as String
            clipboard.setText(ScreenConfig(6, s, null))
            state.value = s
            Unit
        }
        1 -> {
            val s = t as String
            clipboard.setText(ScreenConfig(6, s, null))
            state.value = s
            Unit
        }
        else -> {
            val s = t as String
            clipboard.setText(ScreenConfig(6, s, null))
            state.value = s
            Unit
        }
    }
}
