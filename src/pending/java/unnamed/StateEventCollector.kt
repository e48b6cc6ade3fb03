/*
 * Handles data store messages for a ProcessStep. A read message triggers readState only from
 * certain current states, and an update message goes to ProcessStep.handleUpdate.
 */
package unnamed

class StateEventCollector(
    private val owner: ProcessStep
) : suspend (DataStoreMessage?) -> Unit {
    override suspend fun invoke(event: DataStoreMessage?) {
        when (event) {
            is ReadMessage -> {
                val current = owner.currentState.value
                // Data that is already loaded needs no read.
                if (current is LoadedData) {
                    return
                }
                if (current is ReadFailure) {
                    // A failed read is retried only when the message carries this same failure
                    // object, so messages about an older failure are ignored.
                    if (current !== event.previousState) {
                        return
                    }
                    owner.readState()
                } else {
                    if (current == UninitializedState) {
                        owner.readState()
                        return
                    }
                    // Any other state is left alone, except a final state, which throws.
                    if (current is FinalState) {
                        throw IllegalStateException("Can't read in final state.")
                    }
                }
            }
            is DataStoreUpdateMessage -> {
                ProcessStep.handleUpdate(owner, event)
            }
        }
    }
}
