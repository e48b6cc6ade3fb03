/*
 * Pads its child by insets and also provides insets to modifier locals under SwipeStateLocalKey.
 * When modifier locals update, it reads the insets an outer provider supplied. It then stores
 * InsetsDifference of its key and those insets for measuring, and stores InsetsAdapter of both as
 * the value it provides. Equality and hashing depend only on the constructor insets.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.WindowInsets

class RememberedDraggableState(private val swipeStateKey: WindowInsets) :
    LayoutModifier,
    ModifierLocalProvider<WindowInsets>,
    ModifierLocalConsumer {
    /**
     * Both states start as the constructor insets, so measuring before any modifier-local update
     * pads by the full key insets.
     */
    private val insetsState = mutableStateOf(swipeStateKey)
    private val valuesState = mutableStateOf(swipeStateKey)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val paddingLeft =
            with(insetsState.value) { left(this@measure,layoutDirection) }
        val paddingTop = with(insetsState.value) { top(this@measure) }
        val paddingRight =
            with(insetsState.value) { right(this@measure,layoutDirection) }
        val paddingBottom = with(insetsState.value) { bottom(this@measure) }

        // Example: insets of 8 left, 4 top, 8 right and 0 bottom give paddingWidth 16 and
        // paddingHeight 4. The child is then measured under constraints offset by -16 and -4, and
        // placed at (8, 4).
        val paddingWidth = paddingRight + paddingLeft
        val paddingHeight = paddingTop + paddingBottom
        val placeable = measurable.measure(
            offsetConstraints(
                -paddingWidth,
                -paddingHeight,
                constraints
            )
        )
        // The padded size is clamped back into the incoming constraints.
        val width = clampWidthToBounds(placeable.width + paddingWidth, constraints)
        val height = clampHeightToBounds(placeable.height + paddingHeight, constraints)
        return layout(width, height, emptyMap()) {
            placeable.place(paddingLeft, paddingTop)
        }
    }

    override fun hashCode(): Int = swipeStateKey.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RememberedDraggableState) return false

        return other.swipeStateKey == swipeStateKey
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            val insets = SwipeStateLocalKey.current
            val combined = InsetsDifference(swipeStateKey, insets)
            insetsState.value = combined
            val values = InsetsAdapter(
                insets,
                swipeStateKey
            )
            valuesState.value = values
        }
    }

    override val key: ProvidableModifierLocal<WindowInsets>
        get() = SwipeStateLocalKey
    override val value: WindowInsets
        get() = valuesState.value
}
