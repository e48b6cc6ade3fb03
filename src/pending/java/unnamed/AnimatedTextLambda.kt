/*
 * Composes content under a text style interpolated between two styles by animatedRatio, then
 * provides that style with the start color through MeasureHelpers.provideStyle.
 */
package unnamed

import androidx.compose.runtime.Composable

class AnimatedTextLambda(val startTextStyle: TextStyle, val endTextStyle: TextStyle, val animatedRatio: Float, val startColor: AnimationValues, val content: @Composable () -> Unit, val isColorRequired: Boolean, val endColor: AnimationValues) {
    @Composable
    operator fun invoke() {
        val currentStyle = Utf8Processor.lerpTextStyle(startTextStyle, endTextStyle, animatedRatio)

        // Only when isColorRequired is set does the end color's current value replace the
        // interpolated style's color.
        val styleFinal = if (isColorRequired) {
            val colorValue = endColor.state.value as Color
            currentStyle.copy(colorValue.value)
        } else currentStyle

        MeasureHelpers.provideStyle((startColor.state.value as Color).value, styleFinal, content)
    }
}
