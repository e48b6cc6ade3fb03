/*
 * Zero-argument callable whose case id, fixed at construction, picks one action on a shared
 * MutableState: set a constant, flip a Boolean, delegate to StateFlags or return the size of an
 * ItemListHolder's items.
 */
package unnamed

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    private val state: MutableState<Any?>,
    private val caseId: Int,
) : () -> Any {

    // Each case writes a fixed value, toggles the flag or reads the item count.
    override fun invoke(): Any {
        when (caseId) {
            0 -> state.value = true
            1, 2, 4 -> state.value = false
            // Only case 3 returns a real value, and it needs the state to hold an ItemListHolder
            // or the cast throws.
            3 -> return (state.value as ItemListHolder).items.size
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = true
            7, 8, 9, 10, 11 -> state.value = false
            12 -> state.value = !(state.value as Boolean)
            13 -> StateFlags.writeFlag(state, false)
            14, 15 -> StateFlags.writeFlag(state, true)
            16, 17 -> state.value = true
            18 -> state.value = false
            19 -> state.value = true
            20, 21 -> state.value = false
            22 -> state.value = true
            23, 24 -> state.value = false
            25 -> StateFlags.writeOtherFlag(state, true)
            26, 27 -> state.value = true
            28 -> state.value = !(state.value as Boolean)
            else -> state.value = false
        }
        // Every case except 3 reaches this line, so callers get Unit.
        return Unit
    }
}
