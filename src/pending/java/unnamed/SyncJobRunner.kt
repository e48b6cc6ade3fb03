/*
 * Runs a TransferTask through the listener dispatcher for the compose node's current target,
 * passing in the tag, both transfer states, the sender and the close action.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse
import java.util.concurrent.CancellationException

class SyncJobRunner(
    val composeNode: ComposeNode,
    val listener: Dispatcher,
    val tag: TagsResponse,
    val sender: Sender,
    val transferState: TransferState,
    val isOngoing: TransferState,
    val callForClose: CloseAction,
  ) : suspend (JobScope) -> Unit {
    override suspend operator fun invoke(scope: JobScope) {
      try {
          val mainNode = composeNode.target
          DispatchUtils.runWith(
            listener,
            TransferTask(isOngoing, mainNode, tag, callForClose, transferState, sender, null)
          )
      } catch (cause: CancellationException) {
          // On cancellation a StopEvent is offered to the node's channel when one exists; trySend
          // does not suspend the cancelled coroutine.
          composeNode.channel?.trySend(StopEvent.INSTANCE)
          // Swallows the cancellation while the scope itself is still active
          if (!JobScopes.isActive(scope)) {
            throw cause
          }
      }

    }

}
