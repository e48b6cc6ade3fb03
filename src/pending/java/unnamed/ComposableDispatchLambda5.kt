/*
 * Composable callback that forwards its stored spacings, modifier and tag to one of two layouts:
 * mode 0 picks the spaced layout, any other mode the state collector, and the incoming changed
 * argument is ignored.
 */
package unnamed

class ComposableDispatchLambda5(
    val startSpacing: Float,
    val endSpacing: Float,
    val changedBits: Int,
    val mode: Int,
    val modifier: Modifier,
    val tag: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = TripCartComposables.mixBits(changedBits or 1)
        when (mode) {
            0 -> LayoutUtils.SpacedLayout(modifier, tag, startSpacing, endSpacing, composer, updatedFlags)
            else -> SnapshotStateFactory.collectState(modifier, tag, startSpacing, endSpacing, composer, updatedFlags)
        }
    }
}
