package unnamed

class CollectLambda(val stateMapper: StateMapper) : suspend (CoroutineScopeHost) -> Unit {

    /**
     * Forwards collection to the mapper in the given scope.
     */
    override suspend fun invoke(coroutineScopeHost: CoroutineScopeHost) {
        stateMapper.collectTo(coroutineScopeHost)
    }
}
