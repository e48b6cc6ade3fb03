package unnamed

/** Re-invokes the captured composable with the original parameter values to recompose. */
class ContentLambda8(
    val state: MenuState,
    val block: () -> Unit,
    val scope: Modifier,
    val content: (Any?) -> Unit,
    val changedFlags: Int,
    // Both kinds run the same call.
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Both parameters are ignored; the call reuses the captured values and sets bit 0 of the
     * changed flags before mixing.
     */
    override fun invoke(composer: Composer, index: Int) {
        PopupComposables.menuPopup(
            state,
            block,
            scope,
            content,
            composer,
            ChangedFlags.mixBits(changedFlags or 1),
        )
    }
}
