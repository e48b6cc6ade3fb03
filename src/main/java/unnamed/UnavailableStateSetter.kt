package unnamed

class UnavailableStateSetter(
    private val producer: ChannelScope,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Sends Unavailable into the producer's channel; the send suspends while the channel cannot take
   * it.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    (this.producer as ChannelScopeImpl).channel.send(ConnectionStatus.Unavailable)
  }
}
