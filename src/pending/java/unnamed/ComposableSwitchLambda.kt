/*
 * Renders one of three content sections from constructor arguments stored in fields. Each call
 * passes the same eight values, the composer and derived flags to ContentSections, so selector
 * alone decides the output. The invoke's own changed argument plays no part.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

/**
 * One composable lambda class covers three section variants; selector picks which ContentSections
 * function renders.
 */
class ComposableSwitchLambda(
    @JvmField val leadingBackground: Boolean,
    @JvmField val positiveTextColor: Int,
    @JvmField val negativeText: (Composer, Int) -> Unit,
    @JvmField val positiveText: ComposableLambda,
    @JvmField val startText: ComposableLambda,
    @JvmField val endText: (Composer, Int) -> Unit,
    @JvmField val capitalizeWords: WindowInsets,
    @JvmField val title: (Composer, Int) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val selector: Int
) : Lambda<Unit>(2) , Function2<Composer, Int , Unit> {

    /**
     * Flags come only from the captured changedFlags, so repeated calls on one instance pass
     * identical flags no matter what changed the caller supplies.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Selector is a constructor value, so each instance always renders the same variant. For
        // example, selector 1 always reaches alternateSection, and 7 or -1 reach defaultSection.
        when (selector) {
            0 -> {
                // The low bit is forced on in changedFlags before mixBits, and the result is
                // passed as the callee's change flags.
                val flags = TripCartComposables.mixBits(changedFlags or 1)
                 ContentSections.standardSection(
                    leadingBackground,
                    positiveTextColor,
                    negativeText,
                    positiveText,
                    startText,
                    endText,
                    capitalizeWords,
                    title,
                    composer,
                    flags
                )
            }

            1 -> {
                // The flags are derived exactly as in branch 0, so the variants differ only in
                // which function is called.
                val flags = TripCartComposables.mixBits(changedFlags or 1)
                 ContentSections.alternateSection(
                    leadingBackground,
                    positiveTextColor,
                    negativeText,
                    positiveText,
                    startText,
                    endText,
                    capitalizeWords,
                    title,
                    composer,
                    flags
                )

                // Nothing follows the when, so this return ends the call just as falling through
                // would.
                return
            }

            else -> {
                // This branch covers every selector except 0 and 1, including negative values.
                val flags = TripCartComposables.mixBits(changedFlags or 1)
                 ContentSections.defaultSection(
                    leadingBackground,
                    positiveTextColor,
                    negativeText,
                    positiveText,
                    startText,
                    endText,
                    capitalizeWords,
                    title,
                    composer,
                    flags
                )
            }
        }
    }
}
