/*
 * Drives a graphics layer from an animated float. Mode 0 turns the value into a ratio of two sizes
 * that TextFieldRenderer computes and applies it as a scale about its default origin. Any other
 * mode hands the value to applyFloat unchanged.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerFloatUpdater(
    private val valueProvider: Animatable<Float, AnimationVector1D>,
    private val mode: Int
) : (GraphicsLayerScope) -> Unit {
    /**
     * The animation's current value is read again on every call, so each invocation uses the
     * latest animated value.
     */
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                val providedValue = (valueProvider.currentValue() as Number).toFloat()
                val adjustedFontSize = TextFieldRenderer.targetSize(graphicsLayerScope, providedValue)
                val adjustedLineHeight = TextFieldRenderer.baseSize(graphicsLayerScope, providedValue)
                // A zero base size yields scale 1 instead of dividing by zero.
                val scaleFactor = if (adjustedLineHeight == 0.0f) 1.0f else adjustedFontSize / adjustedLineHeight
                // For example, a target of 24 and a base of 16 give a scale of 1.5.
                graphicsLayerScope.setScale(scaleFactor)
                // Mode 0 scales toward the target size; any other mode forwards the raw value
                // directly.
                graphicsLayerScope.setTransformOrigin(TextFieldRenderer.defaultOrigin)
            }
            else -> {
                val rawValue = (valueProvider.currentValue() as Number).toFloat()
                graphicsLayerScope.applyFloat(rawValue)
            }
        }
    }
}
