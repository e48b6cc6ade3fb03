/*
 * Suspends via owner.delay for delayMillis, which must be non-null or the !! throws.
 */
package unnamed

class RetryDelayLambda(
    private val owner: LazyListState,
    private val delayMillis: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) = owner.delay(delayMillis!!)
}
