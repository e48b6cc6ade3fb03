/*
 * Turns a value handed to a callback into a write on one Compose state, with a number choosing
 * how. Each instance keeps one state and one kind; invoke casts the value to that kind's type,
 * then stores it as it is, stores a fixed flag, or hands it to a flag helper. Kinds whose cast
 * names a nullable type let null through; the rest throw on null.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

/**
 * One callback type serves many call sites; kind picks the branch, and each branch casts result to
 * the type that site passes, so a mismatched kind throws ClassCastException.
 * (Kinds 8, 28 and the rest wait in the pending StateUpdateLambdaPendingKinds.kt.)
 */
class StateUpdateLambda(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The cast always runs before the write, so a value of the wrong type or an unexpected null
     * throws and the state keeps its old value.
     */
    override fun invoke(result: Any?) {
        // With no else branch, a kind that has no branch here, such as 8 or 28, does nothing and
        // throws nothing.
        when (kind) {
            0 -> {
                val result = result as Boolean
                state.value = result
            }
            1 -> {
                val result = result as ExperiencesResultDto
                // The payload is not stored; any ExperiencesResultDto arriving just flips the
                // state to true.
                state.value = true
            }
            2 -> {
                // Only the range class is checked at run time; its Float element type is not, so a
                // mismatch shows up only where the stored range is later read as Float.
                val result = result as ClosedFloatingPointRange<Float>
                state.value = result
            }
            3 -> {
                val result = result as ClosedFloatingPointRange<Float>
                state.value = result
            }
            4 -> {
                val result = result as Number
                // Any Number is accepted and narrowed to Float, so an Int 3 is stored as 3.0f.
                state.value = result.toFloat()
            }
            5 -> {
                val result = result as Boolean
                state.value = result
            }
            6 -> {
                val result = result as Boolean
                state.value = result
            }
            7 -> {
                val result = result as Boolean
                state.value = result
            }
            9 -> {
                // Null is allowed here and passed on to ComposeAmenitiesRenderer.setBoolean, which
                // writes it through StateFlags.writeFlag; kind 13 does the same.
                val result = result as Boolean?
                ComposeAmenitiesRenderer.setBoolean(state, result)
            }
            10 -> {
                val result = result as Boolean
                state.value = result
            }
            11 -> {
                val result = result as Boolean
                state.value = result
            }
            12 -> {
                val result = result as Boolean
                state.value = result
            }
            13 -> {
                val result = result as Boolean?
                ComposeAmenitiesRenderer.setBoolean(state, result)
            }
            14 -> {
                // Any non-null String is stored unchanged, an empty one included; kinds 16 to 20,
                // 22 and 27 behave the same way.
                val result = result as String
                state.value = result
            }
            15 -> {
                val result = result as Boolean
                state.value = result
            }
            16 -> {
                val result = result as String
                state.value = result
            }
            17 -> {
                val result = result as Boolean
                state.value = result
            }
            18 -> {
                val result = result as String
                state.value = result
            }
            19 -> {
                val result = result as String
                state.value = result
            }
            20 -> {
                val result = result as String
                state.value = result
            }
            21 -> {
                // The message is only type-checked, null included; StateUpdaters.setFlag always
                // gets false, whatever arrived.
                val result = result as MessagesDto?
                StateUpdaters.setFlag(state, false)
            }
            22 -> {
                val result = result as String
                state.value = result
            }
            23 -> {
                val result = result as ExperienceBaseFilterState
                // Both filter-state kinds ignore the new filter and only reset the state to false.
                state.value = false
            }
            24 -> {
                val result = result as ExperienceBaseFilterState
                state.value = false
            }
            25 -> {
                // A null ticket is stored as null, which replaces any ticket stored earlier.
                val result = result as EventTicket?
                state.value = result
            }
            26 -> {
                val result = result as ListingsResult2
                state.value = result
            }
            27 -> {
                val result = result as String
                state.value = result
            }
        }
    }
}
