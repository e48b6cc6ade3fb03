/*
 * No-argument callback that launches a coroutine in the held scope to act on the held list state,
 * with kind choosing the action. Kinds 0 and 1 always launch and return Unit. Kind 2 and every
 * other kind first ask the list state for permission and return a Boolean that tells whether they
 * launched.
 */
package unnamed

class ViewModelActionLauncher : () -> Any {
    val kind: Int
    val scope: ScopeHolder
    val delay: LazyListState

    /**
     * Both constructors give the same object; only the order of the scope and list-state
     * parameters differs.
     */
    constructor(scope: ScopeHolder, delay: LazyListState, kind: Int) {
        this.kind = kind
        this.scope = scope
        this.delay = delay
    }

    /**
     * The result type depends on kind, Unit or Boolean, so callers must not assume one type.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            CoroutineLauncher.launch(scope, null, null, ScrollToFirstItemLambda(delay, null), 3)
            Unit
        }
        1 -> {
            CoroutineLauncher.launch(scope, null, null, ScrollToLastItemLambda(delay, null), 3)
            Unit
        }
        // Launches only when the controller allows it and reports whether it did.
        2 -> {
            if (!delay.canScheduleNext()) {
                false
            } else {
                CoroutineLauncher.launch(scope, null, null, ScheduleNextSuspendLambda(delay, null), 3)
                true
            }
        }
        else -> {
            // Every kind other than 0, 1 and 2 takes this branch.
            if (!delay.canScheduleFallback()) {
                false
            } else {
                CoroutineLauncher.launch(scope, null, null, ScheduleFallbackSuspendLambda(delay, null), 3)
                true
            }
        }
    }

    constructor(delay: LazyListState, scope: ScopeHolder, kind: Int) {
        this.kind = kind
        this.delay = delay
        this.scope = scope
    }
}
