/*
 * Turns one of seven composable functions into a two-argument callable. The first argument is cast
 * to Composer. The stored modifier, both callbacks and the changed flags are passed to the
 * function that variant selects.
 */
package unnamed

class ActionLambda3(
    val stateHolder: Modifier,
    val onStart: () -> Unit,
    val onEnd: () -> Unit,
    val changed: Int,
    val variant: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedFlags: Any?) {
        val composerHandle = composer as Composer
        (changedFlags as Number).toInt()
        // Each branch passes changed with its lowest bit set through updateChangedFlags. The
        // second argument is converted to Int, but that value is dropped. Variant 6, and any value
        // above 5 or below 0, falls through to ActionSheet.
        when (variant) {
            0 -> eventShareButtons(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
            1 -> ActionButtons(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
            2 -> LayoutUtils.actionLayout(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
            3 -> PayNowBar(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
            4 -> Card.cardContent(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
            5 -> BookingSuccessContent(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
            else -> ActionSheet(stateHolder, onStart, onEnd, composerHandle, updateChangedFlags(changed or 1))
        }
    }
}
