package unnamed

// Filename: CollectScopeLambda
class CollectScopeLambda(@JvmField val handler: ScopeHandler) : suspend (CollectScope) -> Unit {
    override suspend fun invoke(scope: CollectScope) {
        // Each call wraps handler in a new ScopeHandlerBlock and runs it against scope.
        BusinessScreens.runWithScope(scope, ScopeHandlerBlock(handler, null))
    }
}
