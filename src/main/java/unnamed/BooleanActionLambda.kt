/*
 * Wraps a callback and a boolean state so one object can serve as a no-argument handler, and the
 * kind number decides whether the state is cleared, set or flipped, and whether that happens
 * before or after the callback runs.
 */
package unnamed

import unnamed.ComposeHelpers as ComposeScreenHelpers
import unnamed.ComposeHelpers as FlowAwaiter
import unnamed.ComposeHelpers as FontFamilyResolver
import unnamed.ComposeHelpers as FontResolver
import unnamed.ComposeHelpers as FutureKt

class BooleanActionLambda(
    val action: () -> Unit,
    val state: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kinds 2, 12, 13 and 14 clear the state before calling action, so the callback sees
        // false. Kinds 9 and 10 flip it first. Kind 1 sets true. Any kind not listed calls action
        // and then flips the state.
        when (kind) {
            0 -> { action(); state.value = false }
            1 -> { action(); state.value = true }
            2 -> { state.value = false; action() }
            3 -> { action(); FutureKt.setBooleanState(state, false) }
            4 -> { action(); FontResolver.setBooleanState(state, false) }
            5 -> { action(); LayoutUtils.setBooleanState(state, false) }
            6 -> { action(); FontFamilyResolver.setBooleanState(state, false) }
            7 -> { action(); FlowAwaiter.setBooleanState(state, false) }
            8 -> { action(); ComposeScreenHelpers.setBooleanState(state, false) }
            9 -> { state.value = !state.value; action() }
            10 -> { state.value = !state.value; action() }
            11 -> { action(); state.value = false }
            12 -> { FutureKt.updateBooleanState(state, false); action() }
            13 -> { FutureKt.updateBooleanState(state, false); action() }
            14 -> { state.value = false; action() }
            else -> { action(); state.value = !state.value }
        }
    }
}
