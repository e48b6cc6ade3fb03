package unnamed

import kotlin.jvm.internal.Ref

// Collects the flow built from block, handing each value to flowBlock within scope.
class CollectFlowCoroutine2(private val block: () -> Any?, private val flowBlock: suspend (Any?) -> Any?) {
    suspend fun run(scope: CoroutineScope): Any? {
        val ref = Ref.ObjectRef<Any?>()
        val md = SnapshotFlowFactory.create(block)
        val cj1 = ScopedCollector(ref, scope, flowBlock)
        // Always returns Unit. ref goes to the collector and is never read here.
        md.collect(cj1)
        return Unit
    }
}
