package unnamed

import androidx.compose.runtime.MutableState

class SetBooleanStateLambda2(
    private val booleanStateLambda: MutableState<Boolean>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Each variant sets the state to a fixed value.
        booleanStateLambda.value = when (variant) {
            // Only the listed variants set true; every other variant sets false.
            1, 3, 4, 8, 12, 13, 15, 18, 25, 26 -> true
            else -> false
        }
    }
}
