package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Adapts a two-argument Long callback to a one-argument lambda by pairing the incoming argument
 * with a stored value.
 */
class LongArgForwardLambda(
    private val function: Function2<Long?, Long?, Unit>,
    private val value: Long?,
    private val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // mode 0 passes the argument first, any other mode passes the stored value first
        when (mode) {
            0 -> {
                // The cast accepts null, so a null argument is forwarded unchanged.
                val l = p1 as Long?
                function.invoke(l, value)
            }
            else -> {
                val l = p1 as Long?
                function.invoke(value, l)
            }
        }
    }
}
