/*
 * Captures every argument that ComposableContent2 needs when it is built. When invoked inside a
 * composition, it calls ComposableContent2 with each value forwarded by name and unchanged. This
 * lets the call be stored and passed around as a no-argument composable.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Delegates invoke() to ComposableContent2 with all params bound. */
internal class ParamForwardingLambda2(
    private val modifier: Modifier,
    private val paddingStart: Float,
    private val paddingTop: Float,
    private val paddingEnd: Float,
    private val paddingBottom: Float,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val flags: Int,
    private val elevation: Float,
    private val shape: ShapeSpec2,
    private val onChange: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() = ComposableContent2(
        modifier = modifier,
        paddingStart = paddingStart, paddingTop = paddingTop,
        paddingEnd = paddingEnd, paddingBottom = paddingBottom,
        enabled = enabled, checked = checked, flags = flags,
        elevation = elevation, shape = shape, onChange = onChange
    )
}
