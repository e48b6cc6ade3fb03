/*
 * Forwards each value to the delegate unless ActionLambda5.instance0 judges it equal to the
 * previously forwarded one; while lastValue still holds NOT_SET, nothing is compared and the value
 * passes.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctCollector<T> (
    private val outer: DistinctUntilChangedFlow,
    private val lastValue: Ref.ObjectRef<Any?>,
    private val delegate: FlowCollector,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (lastValue.element !== NOT_SET && ActionLambda5.instance0.invoke(lastValue.element as T, value as T))
            return
        lastValue.element = value
        delegate.emit(value)
    }
}
