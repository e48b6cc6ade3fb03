/*
 * Clears the loading and refreshing flags, then launches one coroutine in the given scope that
 * asks the view model for dummy user details or subscriptions, chosen by the stored integer.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetFlagsAndLaunchLambda(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val viewModel: AuthViewModel,
    private val dummy: Int
) : () -> Unit {
    override fun invoke() {
        // Zero picks dummy details; any other value, negative included, picks subscriptions.
        if (dummy == 0) {
            isLoading.value = false
            isRefreshing.value = false
            scope.launch { viewModel.getDummyUserDetails() }
        } else {
            isLoading.value = false
            isRefreshing.value = false
            scope.launch { viewModel.getSubscriptions() }
        }
    }

}
