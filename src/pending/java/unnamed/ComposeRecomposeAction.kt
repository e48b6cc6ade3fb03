/*
 * Replays one StatsLabel call with the six values stored at construction, through the Composer
 * passed to invoke.
 */
package unnamed

/** Calls [ComposeComponents.StatsLabel] again with the stored arguments. */
class ComposeRecomposeAction(
    private val modifier: Modifier,
    private val text: String,
    private val first: Float,
    private val second: Float,
    private val third: Float,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        // The stored flags get their lowest bit set before adjustChangedFlags, so 4 becomes 5.
        ComposeComponents.StatsLabel(
            modifier, text, first, second, third, composer, adjustChangedFlags(changed or 1)
        )
    }
}
