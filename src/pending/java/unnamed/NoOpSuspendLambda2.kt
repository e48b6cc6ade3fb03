/*
 * Does nothing when invoked; the owner is stored but never read.
 */
package unnamed

class NoOpSuspendLambda2(
    private val owner: s3,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
