package unnamed

/**
 * Lambda suspensa que não faz nada e termina com Unit.
 */
class UnitSuspendLambda : suspend (CoroutineScope) -> Unit {
    /**
     * It completes immediately without suspending and ignores scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Nada a fazer
    }
}
