/*
 * Composable lambda that draws resource resId with mixBits of mask, forcing its low bit on;
 * changed is unused.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableUpdateLambda(
    private val resId: Int,
    private val mask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val x = mixBits(mask or 1)
        resourceContent(resId, composer, x)
    }
}
