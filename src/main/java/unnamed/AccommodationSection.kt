package unnamed

import androidx.compose.runtime.MutableState

/**
 * Written from its callers (ToggleDispatchLambda): the holder of the dialog flag setter that the
 * confirm/dismiss lambdas call with a state and the value it should hold: the setter the build holds
 * as ComposeHelpers.setBooleanState (the pending SearchScreenHelpers.kt's setBooleanState is the same).
 */
object AccommodationSection {
    @Suppress("UNCHECKED_CAST")
    fun setStateValue(state: MutableState<Any?>, value: Boolean) =
        ComposeHelpers.setBooleanState(state as MutableState<Boolean>, value)
}
