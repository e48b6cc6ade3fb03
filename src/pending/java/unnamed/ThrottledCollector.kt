package unnamed

// Both variants forward values the same way; null is sent as [FlowSymbols.nullValue].
class ThrottledCollector(val upstream: CoroutineScopeHost, val variant: Int) : FlowCollector2 {
    /**
     * The channel cannot carry null, so null values are swapped for a sentinel.
     */
    override suspend fun emit(value: Any?) {
        (upstream as RemoteConfigImpl).channel.send(value ?: FlowSymbols.nullValue)
    }
}
