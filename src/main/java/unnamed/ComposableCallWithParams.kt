/*
 * Wraps a call to Composables.PaginationControls as a (Composer?, Int) -> Unit function,
 * forwarding the fields captured at construction in a fixed order along with the composer passed
 * to invoke.
 */
package unnamed

class ComposableCallWithParams(
    val actionSource: Modifier,
    val onLayoutChanged: Int,
    val onTransition: Int,
    val onTransitionStarted: Boolean,
    val onTransitionEnded: Boolean,
    val skipToEnd: Long,
    val getLastKey: Long,
    val transitionEnd: Float,
    val onClick: () -> Unit,
    val et: () -> Unit,
    val text: Int,
    val minusYears: Int
) : (Composer?, Int) -> Unit {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed argument is ignored. The first mask is text with bit 0 forced on
        // and passed through mixBits, and minusYears goes through unchanged as the second mask.
        val changed1 = TripCartComposables.mixBits(text or 1)
        val changed2 = minusYears
        val dash = actionSource
        val value = onLayoutChanged
        val i = onTransition
        val onClick1 = onClick
        val onDispose = et
        Composables.PaginationControls(
            dash,
            value,
            i,
            onTransitionStarted,
            onTransitionEnded,
            skipToEnd,
            getLastKey,
            transitionEnd,
            onClick1,
            onDispose,
            composer,
            changed1,
            changed2
        )
    }
}
