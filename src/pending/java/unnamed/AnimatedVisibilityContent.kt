/*
 * Renders ContentRenderer.Render at full width, passing the stored callback, swipe handler and
 * four flags through unchanged and in constructor order.
 */
package unnamed

import androidx.compose.runtime.Composable

class AnimatedVisibilityContent(
    private val callback: ContentState,
    private val allowSwipe: (Any?) -> Unit,
    private val animated: Boolean,
    private val clickable: Boolean,
    private val expanded: Boolean,
    private val extra: Boolean
) {
    @Composable
    fun hs.Content() {
        // Calling fillMaxWidth with a fraction of 1.0 on the bare Modifier takes the whole
        // available width.
        ContentRenderer.Render(
            SizeModifiers.fillMaxWidth(1.0f, Modifier),
            callback,
            allowSwipe,
            animated,
            clickable,
            expanded,
            extra
        )
    }
}
