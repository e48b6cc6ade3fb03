/*
 * Turns one Resource event into a new registration state. Each branch resets the fields it does
 * not set, so no stale error or response survives a change of state.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel

private fun AffiliateViewModel.updateEarningsState(event: Resource<*>) {
    // Retries until the new state is stored without a concurrent change in between
    while (true) {
        val state = _registrationState.value
        val updated = when (event) {
            is Resource.Loading -> state.copy(isLoading = true, isSuccess = false, error = null, response = null)
            is Resource.Success -> state.copy(isLoading = false, isSuccess = true, error = null, response = event.data as String)
            is Resource.Error -> state.copy(isLoading = false, isSuccess = false, error = event.message, response = null)
        }
        if (_registrationState.compareAndSet(state, updated)) {
            break
        }
    }
}
