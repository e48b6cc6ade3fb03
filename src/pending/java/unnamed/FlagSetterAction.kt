/*
 * A no-argument action whose effect is chosen by kind. Most kinds set the state to a fixed true or
 * false. Kind 16 delegates to setFlag, kind 18 returns the value as a list, kind 26 stores
 * Offset(0L), and any other kind toggles the Boolean.
 */
package unnamed

class FlagSetterAction(private val flagState: MutableState<Any?>?, private val kind: Int) :
    () -> Any? {
    /**
     * Returns Unit in every case except kind 18.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Every branch except 18 uses !!, so a null flagState throws; kind 18 returns null
            // instead.
            0 -> flagState!!.value = true
            1 -> flagState!!.value = false
            2 -> flagState!!.value = false
            3 -> flagState!!.value = false
            4 -> flagState!!.value = false
            5 -> flagState!!.value = true
            6 -> flagState!!.value = true
            7 -> flagState!!.value = false
            8 -> flagState!!.value = false
            9 -> flagState!!.value = true
            10 -> flagState!!.value = true
            11 -> flagState!!.value = false
            12 -> flagState!!.value = false
            13 -> flagState!!.value = false
            14 -> flagState!!.value = true
            15 -> flagState!!.value = true
            16 -> setFlag(flagState!!, false)
            17 -> flagState!!.value = false
            // The cast throws if the value is neither null nor a List.
            18 -> return flagState?.value as List<*>?
            19 -> flagState!!.value = false
            20 -> flagState!!.value = true
            21 -> flagState!!.value = false
            22 -> flagState!!.value = true
            23 -> flagState!!.value = true
            24 -> flagState!!.value = false
            25 -> flagState!!.value = true
            26 -> flagState!!.value = Offset(0L)
            27 -> flagState!!.value = true
            28 -> flagState!!.value = false
            else -> flagState!!.value = !(flagState!!.value as Boolean)
        }
        return Unit
    }
}
