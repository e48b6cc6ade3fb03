/*
 * Restart block that calls one of two section functions with the stored arguments: size 0 selects
 * SpacerComposables.section and any other value selects AppKit.section.
 */
package unnamed

/** Re-runs a composable section when its scope is recomposed. */
class ComposableSectionLambda(
        private val modifier: Modifier,
        private val index: Int,
        private val items: List<String>,
        private val primaryAction: (String) -> Unit,
        private val secondaryAction: (String) -> Unit,
        private val changed: Int,
        private val defaults: Int,
        private val size: Int
) : (Composer, Int) -> Unit {

    /**
     * Calls the section selected by [size] with the stored arguments.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (size) {
            0 -> {
                // Both branches set the lowest bit of changed before updating the flags, and they
                // pass identical arguments; only the callee differs.
                val flags = TripCartComposables.updateChangedFlags(changed or 1)
                SpacerComposables.section(modifier, index, items, primaryAction, secondaryAction, composer, flags, defaults)
            }
            else -> {
                val flags = TripCartComposables.updateChangedFlags(changed or 1)
                AppKit.section(modifier, index, items, primaryAction, secondaryAction, composer, flags, defaults)
            }
        }
    }
}
