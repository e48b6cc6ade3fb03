/*
 * Suspending callback that only calls refresh on the held sheet; scope unused.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState

class ResumeAwaitLambda(
    val sheet: ModalBottomSheetState
) {
    suspend fun invoke(scope: CoroutineScope) {
        sheet.refresh()
    }
}
