/*
 * Callback that writes each received value into a shared reference for its other holders to read.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Stores the received value in [ref].
 */
class RefSetterLambda(
    val ref: Ref.ObjectRef<Any?>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A null argument, or one that is not a CapturedValue, throws here.
        val value = p1 as CapturedValue
        ref.element = value
    }
}
