package unnamed

import kotlin.jvm.internal.Ref

/**
 * Collects [upstream] into the receiving collector through [transform], starting from the empty marker.
 */
fun CollectFlowSuspendLambda2(
    upstream: Flow,
    transform: suspend (Any?, Any?) -> Any?
): suspend FlowCollector.() -> Unit = {
    val accumulator = Ref.ObjectRef<Any?>()
    accumulator.element = FlowSymbols.NULL
    val collector = AccumulatingCollector(accumulator, transform, this)
    upstream.collect(collector)
}
