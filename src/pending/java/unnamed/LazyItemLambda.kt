/*
 * Draws one dot of a lazy indicator row, shrinking it by its distance from selectedIndex. The
 * selected dot uses the theme's primary colour and all others use InactiveDotColor. Touch handling
 * goes to an ItemGestureHandler built from the captured state. The scope parameter is not used.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

// Item content of a lazy list: a dot that shrinks with its distance from the selected index.
class LazyItemLambda(
    private val factor: Float,
    private val selectedIndex: Int,
    private val itemCount: Int,
    private val valueHolder: ValueHolder2,
    private val target: ListingTarget,
    private val stateHolder: MutableState<Any?>,
    private val floatState: MutableFloatState,
    private val onSelected: Function1<Any?, Unit>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each step of distance removes 10%, capped at 40%. For example, index 7 with selected 5
        // gives 0.8, and distance 6 gives 0.6, which is the smallest scale.
        val targetScale = 1.0f - (Math.abs(index - selectedIndex) * 0.1f).coerceAtMost(0.4f)
        val circleColor = if (index == selectedIndex) {
            MaterialTheme.colorScheme.primary
        } else {
            InactiveDotColor
        }
        Box(
            Modifier.size(10.dp)
                .graphicsLayer {
                    // Scaling in the graphics layer changes only the drawn size, so every item
                    // still lays out at 10.dp and the spacing stays even.
                    scaleX = targetScale
                    scaleY = targetScale
                }
                .drawBehind { drawCircle(color = circleColor) }
                .pointerInput(
                    Unit,
                    ItemGestureHandler(
                        target,
                        floatState,
                        stateHolder,
                        factor,
                        valueHolder,
                        itemCount,
                        onSelected,
                        null
                    )
                )
        )
    }
}
