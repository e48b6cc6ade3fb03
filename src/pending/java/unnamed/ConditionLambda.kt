/*
 * Reports whether a pager action was possible and, if it was, launches that action in the given
 * scope. Variants 0 and 2 advance the page when canAdvance allows it, while 1 and any other value
 * remove the last entry when canRemoveLast allows it.
 */
package unnamed

internal class ConditionLambda(
    val state: PagerLayoutState,
    val scope: ScopeHolder,
    val variant: Int,
) : () -> Boolean {

    override fun invoke(): Boolean {
        when (variant) {
            0 -> {
                return if (state.canAdvance()) {
                    // The launch is not awaited, so true means the action has been started, not
                    // that it has finished.
                    CoroutineLauncher.launch(scope, null, null, AdvancePageLambda(state, null), 3)
                    true
                } else {
                    false
                }
            }
            1 -> {
                return if (state.canRemoveLast()) {
                    CoroutineLauncher.launch(scope, null, null, RemoveLastLambda(state, null), 3)
                    true
                } else {
                    false
                }
            }
            2 -> {
                return if (state.canAdvance()) {
                    CoroutineLauncher.launch(scope, null, null, AdvancePageLambda(state, null), 3)
                    true
                } else {
                    false
                }
            }
            else -> {
                return if (state.canRemoveLast()) {
                    CoroutineLauncher.launch(scope, null, null, RemoveLastLambda(state, null), 3)
                    true
                } else {
                    false
                }
            }
        }
    }
}
