/*
 * Callback that writes a fixed change, chosen by an integer kind, to a shared boolean state.
 */
package unnamed

internal class SetBooleanStateLambda(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 2 and 8 toggle; 3, 9 and any unlisted kind set true; kind 6 clears through
        // ComposeHelpers.setBooleanState.
        when (kind) {
            // Kinds 0, 1, 4, 5, 7 and 10 assign false directly, while kind 6 clears the state
            // through the helper.
            0 -> state.value = false
            1 -> state.value = false
            6 -> ComposeHelpers.setBooleanState(state , false)
            3 -> state.value = true
            4 -> state.value = false
            5 -> state.value = false
            7 -> state.value = false
            8 -> state.value = !state.value
            9 -> state.value = true
            2 -> state.value = !state.value
            10 -> state.value = false
            else -> state.value = true
        }
    }
}
