/*
 * Composable function object that calls StyledContent.Content again with the target, colours,
 * thickness, text style and content it captured, taking its change flags from the captured value
 * rather than the int it is invoked with.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Re-invokes StyledContent.Content with the captured arguments on recomposition.
class ComposableForwardLambda(
    val target: DisplayTarget,
    val primaryColor: Long,
    val secondaryColor: Long,
    val thickness: Float,
    val styling: TextStyle,
    val content: ComposableLambda,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 forces bit 0 on before ChangedFlags.update; e.g. a captured 4 becomes 5.
        val updatedChanged = ChangedFlags.update(changed or 1)
        StyledContent.Content(
            target,
            primaryColor,
            secondaryColor,
            thickness,
            styling,
            content,
            composer,
            updatedChanged
        )
    }
}
