/*
 * Stores the arguments of ListingDetailsSections.cancellationPolicy so that the section can be
 * called again later with only a Composer.
 */
package unnamed

class StyledContentLambda(
    val text: String,
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only changed gets bit 0 set (for example, 4 becomes 5); defaults is passed on unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Re-runs the section with the recorded changed and default flags.
        ListingDetailsSections.cancellationPolicy(
            text = text,
            modifier = modifier,
            width = width,
            height = height,
            enabled = enabled,
            composer = composer,
            ChangedFlags.updateChangedFlags(changed or 1),
            defaults,
        )
    }

}
