/*
 * Decodes each incoming JSON string into a TransactionEvent and resumes the held continuation with
 * the event or the decoding error. It then disposes the subscription in subscriptionRef if one is
 * set.
 */
package unnamed

import kotlin.jvm.internal.Ref

class EventDataResultHandler(
    private val source: EventDataSource,
    private val continuationHolder: ContinuationHolder,
    private val subscriptionRef: Ref.ObjectRef<EventSubscription?>
) : Function1<String, Unit> {

    override fun invoke(json: String) {
        val result = runCatching {
            source.client.decode<TransactionEvent>(json)
        }
        val cont = continuationHolder.continuation
        if (result.isSuccess) {
            cont.resumeWith(Result.success(result.getOrThrow()))
            subscriptionRef.element?.dispose()
            return
        }
        // A failed runCatching always carries its exception, so this branch covers every failure.
        val error = result.exceptionOrNull()
        if (error != null) {
            cont.resumeWith(Result.failure(error))
            subscriptionRef.element?.dispose()
        }
    }
}
