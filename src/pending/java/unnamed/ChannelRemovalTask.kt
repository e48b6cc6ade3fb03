package unnamed

// Unsubscribes a channel and, once no channels remain on a connected client, posts a connection task.
class ChannelRemovalTask(
    val owner: PusherChannelsOwner,
    val channelName: String,
    val channel: PusherChannel,
) {
    fun run() {
        val owner = this.owner
        val channelName = this.channelName
        val channel = this.channel

        // Only a channel in subscription state 3 is unsubscribed and removed.
        if (channel.subscriptionState == 3) {
            owner.pusher().unsubscribe(channelName)
            owner.channels.remove(channel)
        }
        // This check runs even when nothing was removed, so an already empty list still posts the
        // task while connected.
        if (owner.channels.isEmpty()) {
            val pusher = owner.pusher()
            if (pusher.connection.state == PusherConnectionState.CONNECTED) {
                val executor = pusher.connection
                executor.queue.post(ConnectionTask(executor, 1))
            }
        }
    }
}
