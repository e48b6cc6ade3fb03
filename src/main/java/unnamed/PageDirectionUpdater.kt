/*
 * Compares each new page index with the last one seen and sets the forward or backward flag to
 * match; an equal index leaves both flags unchanged, and the new index is always stored as the
 * last page.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

class PageDirectionUpdater(val lastPage: MutableIntState, val isBackward: MutableState<Any?>, val isForward: MutableState<Any?>) {
    suspend operator fun invoke(currentPage: Int) {
        if (currentPage > lastPage.intValue) {
            isBackward.value = false
            isForward.value = true
        } else {
            if (currentPage < lastPage.intValue) {
                isForward.value = false
                isBackward.value = true
            }
        }
        lastPage.intValue = currentPage
    }
}
