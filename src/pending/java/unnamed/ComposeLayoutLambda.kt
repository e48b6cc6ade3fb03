/*
 * Holds the arguments for one ResourceText call and replays them in the same order when invoked
 * from composition.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders [ResourceText] with the captured arguments.
 */
class ComposeLayoutLambda(
    val modifier: Modifier,
    val height: Int,
    val weight: Long,
    val lineHeight: Long,
    val delegate: FontFamily,
    val align: Int,
    val fontFamily: Int,
    val fontWeight: Float,
    val style: Brush,
    val contentAlignment: Shape,
    val maxLines: Int
){
    @Composable
    operator fun invoke() {
        // Arguments go by position, so the fields' order must match ResourceText's parameters,
        // whatever the field names say.
        ResourceText(
            modifier,
            height,
            weight,
            lineHeight,
            delegate,
            align,
            fontFamily,
            fontWeight,
            style,
            contentAlignment,
            maxLines
        )
    }
}
