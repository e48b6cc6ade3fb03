package unnamed

import androidx.compose.runtime.MutableState

/**
 * The cases of [BooleanStateSetter] that name holders no file holds: 3 reads the item count of an
 * `ItemListHolder`, and 13 to 15 and 25 write the flag through `StateFlags` (a merged holder whose
 * `writeFlag`/`writeOtherFlag` bodies are in no file). Nothing in the build makes these cases. They
 * wait here as the first commit wrote them, and go back into [BooleanStateSetter] when those names are in.
 */
class BooleanStateSetterPendingKinds(
    private val state: MutableState<Any?>,
    private val caseId: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (caseId) {
            // Only this case reads instead of writing, and it needs the state to hold an
            // ItemListHolder or the cast throws.
            3 -> return (state.value as ItemListHolder).items.size
            // Writes go through StateFlags rather than assigning the value directly.
            13 -> StateFlags.writeFlag(state, false)
            14, 15 -> StateFlags.writeFlag(state, true)
            25 -> StateFlags.writeOtherFlag(state, true)
        }
        return Unit
    }
}
