/*
 * Runs one fixed action on a MutableState when invoked, chosen by kind. Most kinds set the value
 * to true, false or an empty string. Some delegate the write to SnapshotStateFactory or
 * ComposeHelpers, two flip a Boolean, and one returns the current value. State and kind are fixed
 * at construction, so an instance repeats the same action on every call.
 */
package unnamed

import com.paystack.android.ui.paymentsheet.PaymentSheetActivity

/**
 * Every kind except 27 returns Unit after acting.
 */
class StateToggleLambda(val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                state.value = false
            }
            1 -> {
                SnapshotStateFactory.setBoolean(state, false)
            }
            2 -> {
                state.value = ""
            }
            3 -> {
                state.value = ""
            }
            4 -> {
                state.value = false
            }
            5 -> {
                state.value = false
            }
            6 -> {
                ComposeHelpers.setBooleanState(state, false)
            }
            7 -> {
                state.value = ""
            }
            8 -> {
                val i = PaymentSheetActivity.S
                state.value = true
            }
            9 -> {
                val i = PaymentSheetActivity.S
                state.value = true
            }
            10 -> {
                val i = PaymentSheetActivity.S
                state.value = false
            }
            11 -> {
                state.value = false
            }
            12 -> {
                state.value = true
            }
            13 -> {
                state.value = true
            }
            14 -> {
                state.value = true
            }
            15 -> {
                state.value = false
            }
            16 -> {
                SnapshotStateFactory.putBoolean(state, true)
            }
            17 -> {
                SnapshotStateFactory.putBoolean(state, true)
            }
            18 -> {
                SnapshotStateFactory.putBoolean(state, false)
            }
            19 -> {
                state.value = false
            }
            20 -> {
                state.value = false
            }
            21 -> {
                val value: Any? = state.value
                // Flips the stored Boolean, so true becomes false and false becomes true; a null
                // or non-Boolean value makes the cast throw before anything is written.
                state.value = !(value as Boolean)
            }
            22 -> {
                state.value = true
            }
            23 -> {
                state.value = false
            }
            24 -> {
                state.value = true
            }
            25 -> {
                state.value = true
            }
            26 -> {
                // The same flip as kind 21, written as one expression.
                state.value = !(state.value as Boolean)
            }
            27 -> {
                // The only kind that reads rather than writes: it returns the current value, and
                // the cast throws if that value is null.
                return state.value as Any
            }
            28 -> {
                state.value = false
            }
            else -> {
                // Any kind above 28 or below 0 sets the value to true.
                state.value = true
            }
        }
        return Unit
    }
}
