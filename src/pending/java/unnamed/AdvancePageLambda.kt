/*
 * Scrolls the pager one page forward; on the last page it does nothing.
 */
package unnamed

class AdvancePageLambda(val owner: PagerLayoutState) {
    suspend fun invoke() {
        val default = rq6.pagerDefault
        if (owner.getCurrentPage() + 1 < owner.getPageCount()) {
            PagerLayoutState.scrollTo(owner, owner.getCurrentPage() + 1)
        }
    }
}
