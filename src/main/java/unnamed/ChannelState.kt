package unnamed

/**
 * A channel's result that is no data but a failure or a close (ChildCancellationCollector's
 * `raw is ChannelState` check); Closed is the one that carries the cause.
 */
open class ChannelState
