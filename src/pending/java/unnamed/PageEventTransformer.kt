/*
 * Turns each paging event into one channel event that carries the given remote load states, while
 * keeping sourceStates in step with the source states the events report. The producer must be a
 * ChannelEventProducer, and the send suspends until the channel takes the event.
 */
package unnamed

class PageEventTransformer(
    private val producer: EventProducer,
    private val sourceStates: LegacyContentSource,
) : suspend (LoadStates, PagingEvent, UpdateSource) -> Unit {

    override suspend fun invoke(remoteStates: LoadStates, sourceEvent: PagingEvent, updateFrom: UpdateSource) {
        val event = if (updateFrom != UpdateSource.RECEIVER) {
            when (sourceEvent) {
                is InsertEvent -> {
                    // Inserts and state updates overwrite all tracked source states and are
                    // re-emitted with remoteStates attached; their other fields are copied
                    // unchanged.
                    sourceStates.setAll(sourceEvent.sourceLoadStates)
                    InsertEvent(
                        sourceEvent.loadType,
                        sourceEvent.pages,
                        sourceEvent.placeholdersBefore,
                        sourceEvent.placeholdersAfter,
                        sourceEvent.sourceLoadStates,
                        remoteStates
                    )
                }

                is DropEvent -> {
                    // A drop passes through as it is, but resets the tracked state for its load
                    // type to idle.
                    sourceStates.setState(sourceEvent.loadType, LoadStateDefaults.idle)
                    sourceEvent
                }

                is LoadStateUpdateEvent -> {
                    sourceStates.setAll(sourceEvent.source)
                    LoadStateUpdateEvent(sourceEvent.source, remoteStates)
                }
            }
        } else {
            // Only the remote states changed: re-emit the last known source states with them.
            LoadStateUpdateEvent(sourceStates.snapshot(), remoteStates)
        }
        (producer as ChannelEventProducer).channel.send(event)
    }
}
