package unnamed

suspend fun producerSuspendLambda(
    closeable: SuspendBlock,
    producer: Producer,
    channel: ChannelScope
) {
    // Suspends until the block finishes; the callback binds the channel to the producer.
    closeable.invoke(ProducerCallback(8, channel, producer))
}
