package unnamed

class NoOpSuspendLambda2(
    private val owner: s3,
) : suspend (uu1) -> Unit {

    /**
     * Completes at once without suspending or touching scope.
     */
    override suspend fun invoke(scope: uu1) {
    }
}
