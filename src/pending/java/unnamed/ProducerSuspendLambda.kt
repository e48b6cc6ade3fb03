/*
 * Runs the suspending block with a callback that ties the producer to the channel's producer
 * scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

suspend fun producerSuspendLambda(
    closeable: SuspendBlock,
    producer: Producer,
    channel: ProducerScope<*>
) {
    closeable.invoke(ProducerCallback(8, channel, producer))
}
