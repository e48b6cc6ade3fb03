/*
 * Clamps the pager's current page into 0..delta-1 and writes the state only when the page actually
 * changes.
 */
package unnamed

import kotlin.math.min

class ProgressClampCoroutine(
    val pagerState: PagerState,
    val delta: Int,
) {
    suspend fun run() {
        // Delta 3 with page 5 gives target 2. Delta 0 gives min(-1, page), which is raised to 0.
        val target = min(delta - 1, pagerState.currentPage()).coerceAtLeast(0)
        if (target != pagerState.currentPage()) {
            pagerState.currentPageState.value = target
        }
    }
}
