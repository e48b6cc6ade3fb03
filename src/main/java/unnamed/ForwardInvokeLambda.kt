/*
 * Zero-argument function that applies the stored function to the stored PaymentSelection and
 * returns Unit. Both kind branches do the same thing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ForwardInvokeLambda(
    private val function: (PaymentSelection) -> Unit,
    private val value: PaymentSelection,
    private val kind: Int,
) : Lambda<Any>(0), (() -> Any) {
    override fun invoke(): Any = when (kind) {
        0 -> {
            function(value)
            Unit
        }
        else -> {
            function(value)
            Unit
        }
    }
}
