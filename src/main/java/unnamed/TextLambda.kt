/*
 * Holds every argument of one AcceptOfferScreen.TextActionButton call and replays it when invoked
 * as a (Composer, Int) function.
 */
package unnamed

class TextLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val contentColor: Long,
    val onClick: () -> Unit,
    val text: String,
    val disabledContentColor: Long,
    val containerColor: Long,
    val elevation: Float,
    val disabledColor: Long,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The incoming p2 is not used; the stored changed flags with bit 0 set go through
        // updateChangedFlags, while the default flags are passed on unchanged.
        AcceptOfferScreen.TextActionButton(
            modifier = modifier,
            enabled = enabled,
            contentColor = contentColor,
            onClick = onClick,
            text = text,
            disabledContentColor = disabledContentColor,
            containerColor = containerColor,
            elevation = elevation,
            disabledColor = disabledColor,
            p1 = p1,
            p2 = ChangedFlags.updateChangedFlags(changedFlags or 1),
            p3 = defaultFlags
        )
    }
}
