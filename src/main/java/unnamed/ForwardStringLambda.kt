/*
 * A no-argument function object that passes step.copyString to avatar when it is non-null; both
 * kind branches act the same.
 */
package unnamed

class ForwardStringLambda(private val step: PaymentStep, private val avatar: (String) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                run { step.copyString?.let(avatar) }
            }
            else -> {
                step.copyString?.let(avatar)
            }
        }
    }
}
