/*
 * Builds an ObserveStoreLambda from the pointer input scope and pager state and hands it to
 * ScopeBuilders.runScoped.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

public class ScopedLaunchContinuation(
    private val pagerLayoutState: PagerLayoutState
) {
    public suspend operator fun invoke(scope: PointerInputScope) {
        val block = ObserveStoreLambda(scope, pagerLayoutState)
        ScopeBuilders.runScoped(block)
    }
}
