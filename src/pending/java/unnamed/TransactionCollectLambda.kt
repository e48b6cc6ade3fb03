/*
 * Hands the pointer input scope to the view model's processScope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class TransactionCollectLambda(
    val viewModel: RequestViewModel
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        viewModel.processScope(scope)
    }
}
