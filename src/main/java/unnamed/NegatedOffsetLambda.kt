/*
 * Places the wrapped placeable during layout, moving it back along one axis by the stored offset,
 * so an offset of 12 puts it at -12. It serves as a placement block whose scope arrives as the
 * untyped argument.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NegatedOffsetLambda(
    private val target: Placeable,
    private val offset: Int,
    private val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // mode 0 shifts horizontally, any other mode shifts vertically
        when (mode) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                val i = -offset
                with(scope) { target.placeRelative(i, 0) }
            }
            else -> {
                val scope = p1 as Placeable.PlacementScope
                val i = -offset
                with(scope) { target.placeRelative(0, i) }
            }
        }
    }
}
