/*
 * Calls ReflectionLogger.start on the captured parent and ignores the scope.
 */
package unnamed

class StartCoroutine(
    val parent: LayoutNodeParent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ReflectionLogger.start(parent, null)
    }
}
