package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits null first, then forwards the source's values through a collector sharing the ref.
suspend fun collectWithRef(collector: FlowCollector, source: SourceFlow, transform: ValueTransform) {
    // The ref is shared with the transform collector so later values can see the previous state;
    // it starts as null.
    val ref = Ref.ObjectRef<Any?>()
    ref.element = null
    // The null is emitted before collection begins, so downstream always gets an initial null even
    // if the source is empty.
    collector.emit(null)
    val transformCollector = TransformCollector(ref, transform, collector)
    source.collect(transformCollector)
}
