/*
 * Holds every argument of a StyledContainer call so that the call can be replayed with a new
 * composer.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * changed and changed1 are the flag words from the original call. The other fields match
 * StyledContainer's parameters one for one.
 */
class ProgressIndicatorLambda(
    val modifier: Modifier,
    val indicatorSize: Int,
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val color4: Long,
    val strokeWidth: Float,
    val trackWidth: Float,
    val isAnimated: Boolean,
    val steps: Int,
    val colors: NavigateLambda,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {
    // Restarts the container with the recorded arguments; the incoming flags are not used.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The first flag word gets its lowest bit set before updateChangedFlags, while changed1
        // goes through updateChangedFlags as recorded.
        StyledContainer(
            modifier = modifier,
            indicatorSize = indicatorSize,
            color1 = color1,
            color2 = color2,
            color3 = color3,
            color4 = color4,
            strokeWidth = strokeWidth,
            trackWidth = trackWidth,
            isAnimated = isAnimated,
            steps = steps,
            colors = colors,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1)
        )
    }
}
