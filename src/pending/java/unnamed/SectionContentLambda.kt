/*
 * Composable lambda that holds a section's modifier, UI state, action callback and four flags, and
 * passes them with the composer to ContentRenderer.render when invoked.
 */
package unnamed

class SectionContentLambda(
    val modifier: Modifier,
    val uiState: ContentState,
    val onAction: Function1<Boolean, Unit>,
    val enabled: Boolean,
    val visible: Boolean,
    val expanded: Boolean,
    val focused: Boolean,
    val changedBits: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(
        composer: Composer?,
        it: Int,
    ) {
        // Bit 0 of changedBits is set before mixBits, so for example 4 becomes 5.
        ContentRenderer.render(
            modifier,
            uiState,
            onAction,
            enabled,
            visible,
            expanded,
            focused,
            composer,
            TripCartComposables.mixBits(changedBits or 1),
        )
    }
}
