/*
 * Calling it writes a fixed value into state, chosen by kind.
 */
package unnamed

/**
 * The state holds Any? because some kinds write a Boolean and others an empty string.
 */
class SetStateLambda(
    val state: MutableState<Any?>,  
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 2, 4 and 5 write ""; kinds 0, 3, 7, 9, 11, 14, 15, 20 and 24 write true; every
        // other kind, including values above 28 or below 0, writes false.
        when (kind) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = ""
            3 -> state.value = true
            4 -> state.value = ""
            5 -> state.value = ""
            6 -> state.value = false
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = true
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = true
            15 -> state.value = true
            16 -> state.value = false
            17 -> state.value = false
            18 -> state.value = false
            19 -> state.value = false
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = false
            24 -> state.value = true
            25 -> state.value = false
            26 -> state.value = false
            27 -> state.value = false
            28 -> state.value = false
            else -> state.value = false
        }
    }
}
