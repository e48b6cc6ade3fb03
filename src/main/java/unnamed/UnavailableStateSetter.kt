/*
 * Suspending callback that sends ConnectionStatus.Unavailable into the wrapped producer's channel,
 * suspending until the channel accepts it.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class UnavailableStateSetter(
    private val producer: ProducerScope<*>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    (this.producer as ProducerScope<Any?>).channel.send(ConnectionStatus.Unavailable)
  }
}
