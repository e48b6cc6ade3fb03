/*
 * Resumes the stored entry with success, ignoring whatever throwable it receives.
 */
package unnamed

class CancelResumeLambda(
    private val continuation: ListenerEntry
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
