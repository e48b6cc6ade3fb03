/*
 * Computes one pager value chosen by kind. Kinds 0 and 1 give the computed page, and kind 2 gives
 * the scroll target while scrolling or else the current page. Any other kind gives the settled
 * target page, which is clamped by coercePage.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.min

class StateValueLambda(
    val owner: PagerLayoutState,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.computePage()
            1 -> owner.computePage()
            2 -> if (owner.scrollState.isScrolling()) owner.scrollTarget.page() else owner.currentPage()
            // Target page: a requested page wins; otherwise the offset is compared
            // with the swipe threshold to decide whether to move on by one page.
            else -> {
                val j = if (!owner.scrollState.isScrolling()) {
                    owner.currentPage()
                } else {
                    val r = owner.requestedPage
                    // A value of -1 means no page was explicitly requested.
                    if (r.intValue != -1) {
                        r.intValue
                    } else {
                        val delta = owner.scrollPosition.offsetFraction.floatValue
                        // The cap at half a page keeps the threshold fraction at no more than 0.5.
                        val threshold = min(
                            owner.density.toPx(PagerLayoutDefaults.swipeThreshold),
                            owner.pageSize() / 2f
                        ) / owner.pageSize()
                        // For example, a 1000 px page with a 56 px threshold gives 0.056. An
                        // offset fraction of 0.1 then moves to firstPage + 1 when moving forward,
                        // or stays on firstPage otherwise.
                        if (abs(delta) >= abs(threshold)) {
                            if (owner.movingForward.value)
                                owner.firstPage + 1
                            else owner.firstPage
                        } else {
                            owner.currentPage()
                        }
                    }
                }
                owner.coercePage(j)
            }
        }
    }
}
