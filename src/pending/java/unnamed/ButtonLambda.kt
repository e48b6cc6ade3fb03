/*
 * Composable lambda that renders AppKit.tripImageWithDelete with the captured arguments. It passes
 * the composer through and ignores the incoming changed value. Bit 1 is set in flags before
 * adjustFlags.
 */
package unnamed

class ButtonLambda(
    private val modifier: Modifier,
    private val label: String,
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val width: Float,
    private val height: Float,
    private val enabled: Boolean,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val adjustedFlags = TripCartComposables.adjustFlags(flags or 1)
        AppKit.tripImageWithDelete(
            modifier,
            label,
            onClick,
            contentDescription,
            width,
            height,
            enabled,
            composer,
            adjustedFlags,
            extraFlags
        )
    }
}
