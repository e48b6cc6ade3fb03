/*
 * Keeps every argument of one LabelledStatsLayout call so that the layout can be composed again
 * with the same title, paddings, spacing, elevation, corner radius, items and config.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class ComposableCallLambda5(
    val title: String,
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float,
    val spacing: Float,
    val elevation: Float,
    val cornerRadius: Float,
    val items: List<*>,
    val config: ComposableLambda,
    val changedFlags: Int
) {
    /**
     * Re-invokes the layout with the captured arguments; the caller's changed value is not used.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the stored flags is set before updateChangedFlags runs, so stored 0x30 is
        // passed in as 0x31.
        TripCartComposables.LabelledStatsLayout(
            title,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            spacing,
            elevation,
            cornerRadius,
            items,
            config,
            composer,
            TripCartComposables.updateChangedFlags(changedFlags or 1)
        )
    }
}
