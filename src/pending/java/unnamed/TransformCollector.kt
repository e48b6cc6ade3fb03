/*
 * Combines each emitted value with the captured running value and sends the new result downstream,
 * keeping it for the next emission.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
    @JvmField val captured: Ref.ObjectRef<Any?>,
    @JvmField val transform: AccumulatorOperation,
    @JvmField val downstream: FlowCollector
) : FlowCollector {

    override suspend fun emit(value: Any?) {
        captured.element = transform.invoke(captured.element, value)
        downstream.emit(captured.element)
    }
}
