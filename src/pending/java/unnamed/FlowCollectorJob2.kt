/*
 * Collects the flow through a StartOnceCollector that shares a flag starting false on each call.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectStartOnce(flow: CounterStateFlow, collector: FlowCollector<Any?>): Unit {
      val first = Ref.BooleanRef()

      flow.collect(StartOnceCollector(first, collector))
    }
