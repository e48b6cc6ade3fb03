/*
 * Waits for a first event and then for a start with its id, and returns with no callback if no
 * start comes. It then reports the start position and tracks the drag.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend inline fun EventScope.retryJob(
  crossinline onResult: (Position) -> Unit,
  crossinline onComplete: () -> Unit,
  crossinline onCancel: () -> Unit,
  options: ComposableActionLambda,
) {
  try {
    val retries = DelayUtils2.awaitFirst(this, 2)
    val date = CheckoutFlow.awaitStart(this, retries.id) ?: return
    onResult(date.position)
    val success = CheckoutFlow.trackDrag(this, date.id, DispatchLambda3(options, 25))
    if (success) {
      this.owner.currentEvent.changes.forEach { if (ChangeUtils.positionChanged(it)) it.consume() }
      onComplete()
    } else {
      onCancel()
    }
  } catch (e: CancellationException) {
    onCancel()
    throw e
  }
}
