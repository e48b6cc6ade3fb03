/*
 * Scrolls the owner to the target index only when its scroll state's current index differs from
 * it.
 */
package unnamed

class WaitForIndexCoroutine(
    val owner: IndexedScroller,
    val targetIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ou = owner
        val j = ou.scrollState.index.current()
        val i1 = targetIndex
        if (j != i1) {
            IndexedScroller.scrollToIndex(ou, i1)
        }
    }
}
