package unnamed

/**
 * One setter per kind: each stores the value it is handed into the state (kind 19 applies the state
 * instead). (Kind 21, a layout's size read as a packed pair, waits in the pending StateMapper2PendingKinds.kt.)
 */
class StateMapper2(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 2, 3, 4, 5, 7, 9, 14, 18 -> state.value = value as Boolean
            1, 8, 11, 16, 22 -> state.value = value as String
            15 -> state.value = value as String?
            6 -> ComposeHelpers.setBooleanState(state as MutableState<Boolean>, value as Boolean)
            10 -> ComposeHelpers.setBooleanState(state as MutableState<Boolean>, value as Boolean)
            12 -> state.value = (value as Number).toInt()
            // A null value leaves the state unchanged.
            17 -> if (value as String? != null) state.value = value
            // Kinds 13 and 23 check the value's type but always store a fixed value.
            13 -> {
                value as Boolean
                state.value = false
            }
            20 -> state.value = value as TextSelection?
            23 -> {
                value as List<*>
                state.value = true
            }
            // Only kind 19 returns a value: state holds a (Float) -> Float that is applied to the
            // input. Every other kind returns Unit.
            19 -> return (state.value as (Float) -> Float).invoke((value as Number).toFloat())
            else -> state.value = (value as Number).toFloat()
        }
        return Unit
    }
}
