/*
 * Two-argument composable lambda that draws one of two screens for a dark-mode flag, chosen by
 * parameterStyle.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * `kotlin.jvm.internal.Lambda` receiver: [Composer] + changed bitmask → [Unit].
 */
internal class ScreenContentLambda17(
    private val changedFlagsBitmask: Int,
    private val parameterStyle: Int,
    private val isDarkMode: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bitmask: Int) {
        // Uses only the stored flags, with the lowest bit forced on.
        val x = mixBits(changedFlagsBitmask or 1)
        // Style 0 draws the title animation; any other value draws the content.
        when (parameterStyle) {
            0 -> cardScreenTitleAnim(isDarkMode, composer, x)
            else -> showContent(isDarkMode, composer, x)
        }
    }
}
