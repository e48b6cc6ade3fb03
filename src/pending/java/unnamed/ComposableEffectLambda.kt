/*
 * Draws a Banner when kind is 0 and an Icon for any other kind, both from the same modifier, title
 * and color.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableEffectLambda(
    private val modifier: Modifier,
    private val title: String,
    private val color: Long,
    // Recomposition flags of the caller.
    private val changed: Int,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> BannerComposables.Banner(modifier, title, color)
            else -> IconProvider.Icon(modifier, title, color)
        }
    }
}
