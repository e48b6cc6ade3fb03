/*
 * Subtracts each numeric argument from a shared float reference and reports the new value to the
 * callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FloatDecrementCallback(private val ref: Ref.FloatRef, private val callback: (Float) -> Unit) :
    (Any?) -> Any, Lambda<Any>(1) {

    override fun invoke(t: Any?): Any {
        val floatValue = (t as Number).toFloat()
        // For example, if element is 10 and the argument is 2.5, element becomes 7.5 and 7.5 is
        // passed on.
        ref.element -= floatValue
        callback(ref.element)
        return Unit
    }
}
