package unnamed

/**
 * Collects nothing; the collector and owner are ignored.
 */
fun NoOpCollectLambda(owner: EventStreamHolder): suspend (FlowCollector2) -> Unit = {
}
