/*
 * Sets the holder's flag, then cancels its job, in that order.
 */
package unnamed

class FlagResetLambda(private val holder: FlagHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        holder.flag = true
        holder.job.cancel(null)
    }
}
