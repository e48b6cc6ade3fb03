/*
 * Moves the pager back by one page and does nothing when it is already at index 0.
 */
package unnamed

class RemoveLastLambda(
    private val list: PagerLayoutState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val defaultValue = PagerConstants.defaultValue

        if (list.currentIndex() - 1 >= 0) {
            PagerLayoutState.goToIndex(list, list.currentIndex() - 1)
        }
    }

}
