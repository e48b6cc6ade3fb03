/*
 * Sets isProcessing for three seconds, then clears it and sets showError. Cancellation during the
 * delay leaves isProcessing true and showError untouched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingTimeoutCoroutine(private val viewModel: CardExpiryViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isProcessing.value = true
        delay(3000)
        viewModel.isProcessing.value = false
        viewModel.showError.value = true
    }
}
