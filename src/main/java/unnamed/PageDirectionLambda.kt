/*
 * Records the direction of a page change. The new page is then stored as the current page.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

class PageDirectionLambda(
    private val pageState: MutableIntState,
    private val forwardFlag: MutableState<Any?>,
    private val backwardFlag: MutableState<Any?>,
) : suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        // For example, going from 2 to 3 sets backwardFlag, and going from 3 to 2 sets
        // forwardFlag.
        if (page > pageState.intValue) {
            forwardFlag.value = false
            backwardFlag.value = true
        } else if (page < pageState.intValue) {
            backwardFlag.value = false
            forwardFlag.value = true
        }
        // This store must follow the comparisons, which need the old page.
        pageState.intValue = page
    }
}
