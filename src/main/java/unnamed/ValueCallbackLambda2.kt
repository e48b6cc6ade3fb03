/*
 * A String callback that wraps the value in a ValueEvent with code 6, passes it to
 * `$screenConfig`.onEvent, and then calls `$onDismiss`.
 */
package unnamed

import androidx.compose.ui.platform.ClipboardManager

class ValueCallbackLambda2(
    val `$screenConfig`: ClipboardManager,
    val `$onDismiss`: () -> Unit,
    val tag: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Both branches run the same steps, so tag does not change what happens.
        when (tag) {
            0 -> {
                val event = ValueEvent(6, value, null)
                `$screenConfig`.onEvent(event)
                `$onDismiss`()
            }
            else -> {
                val event = ValueEvent(6, value, null)
                `$screenConfig`.onEvent(event)
                `$onDismiss`()
            }
        }
    }
}
