/*
 * A composable lambda object that blends the ambient theme's two styles by fontSize and recolors
 * the result with boldColor when bold is set. It then hands the color, the style and the wrapped
 * content to StyledContent.
 */
package unnamed

import androidx.compose.runtime.Composable

class StyledTextContent(
    private val fontSize: Float,
    private val color: Long,
    private val content: @Composable () -> Unit,
    private val bold: Boolean,
    private val boldColor: Long
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        val theme = LocalStyleHolder.current
        // Interpolates between the two theme styles by the given fraction
        val baseStyle = lerpStyle(theme.startStyle, theme.endStyle, fontSize)

        // Bold changes only the style's color, while the separate color argument is still passed
        // to StyledContent unchanged.
        val finalStyle = if (bold) {
            baseStyle.copy(color = boldColor)
        } else {
            baseStyle
        }

        StyledContent(
            color,
            finalStyle,
            null,
            content
        )
    }
}
