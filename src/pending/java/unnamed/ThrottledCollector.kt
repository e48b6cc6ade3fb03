package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Both variants forward values the same way; null is sent as [FlowSymbols.nullValue].
class ThrottledCollector(val upstream: ProducerScope<Any?>, val variant: Int) : FlowCollector {
    /**
     * The channel cannot carry null, so null values are swapped for a sentinel.
     */
    override suspend fun emit(value: Any?) {
        (upstream as RemoteConfigImpl).channel.send(value ?: FlowSymbols.nullValue)
    }
}
