package unnamed

class StartCoroutine(
    val parent: LayoutNodeParent
) : suspend (ScopeHandle) -> Unit {

    /**
     * The scope argument is unused; starting only needs parent.
     */
    override suspend fun invoke(scope: ScopeHandle) {
        ReflectionLogger.start(parent, null)
    }
}
