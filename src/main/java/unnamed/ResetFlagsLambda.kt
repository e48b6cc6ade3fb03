/*
 * Zero-argument callback that resets four boolean Compose states. Whatever variant holds, it sets
 * the first flag to true and the other three to false, in that order.
 */
package unnamed

class ResetFlagsLambda(
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    private val third: MutableState<Boolean>,
    private val fourth: MutableState<Boolean>,
    private val variant: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                first.value = true
                second.value = false
                third.value = false
                fourth.value = false
            }
            else -> {
                first.value = true
                second.value = false
                third.value = false
                fourth.value = false
            }
        }
    }

}
