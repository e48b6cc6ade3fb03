/*
 * Reports whether owner.valueState, converted to Float, exceeds zero; every kind runs the same
 * test.
 */
package unnamed

class HasPositiveValueLambda(
    private val owner: AnimationValues,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> owner.valueState.value.toFloat() > 0f
        else -> owner.valueState.value.toFloat() > 0f
    }
}
