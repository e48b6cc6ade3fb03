package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun collectStartOnce(flow: CounterStateFlow, collector: FlowCollector2<Any?>): Unit {
      // Shared flag tracks whether the first value was seen across emissions.
      val first = Ref.BooleanRef()

      flow.collect(StartOnceCollector(first, collector))
    }
