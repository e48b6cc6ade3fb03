/*
 * Composable that picks one of three layouts by kind: 0 chat, 1 stateful picker, anything else
 * centered content.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableDispatchLambda4(private val modifier: Modifier, private val content: @Composable () -> Unit, private val kind: Int) {
    @Composable
    operator fun invoke() = when (kind) {
        0 -> ChatContent(modifier, content)
        1 -> StatefulPicker(modifier, content)
        else -> centeredContent(modifier, content)
    }
}
