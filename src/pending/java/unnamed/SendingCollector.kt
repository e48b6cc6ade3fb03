/*
 * Flow collector that casts each emitted value to PagingEvent and sends it into the sink channel
 * of its ChannelStepRunner. Kind 0 sends directly, so a closed channel throws back to the emitter.
 * Any other kind goes through sendValue, which drops the value instead.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

class SendingCollector(
    private val delegate: StepRunner,
    private val kind: Int
) : FlowCollector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (delegate as ChannelStepRunner).sink.send(value as PagingEvent)
            }

            else -> {
                sendValue(value as PagingEvent)
            }
        }
    }

    /**
     * Catches only ClosedSendChannelException, so any other failure during send still propagates
     * to the caller.
     */
    suspend fun sendValue(value: PagingEvent) {
        try {
            (delegate as ChannelStepRunner).sink.send(value)
        } catch (cause: ClosedSendChannelException) {
            // A closed channel drops the value.
        }
    }


}
