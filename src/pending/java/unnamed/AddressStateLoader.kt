/*
 * Loads the states for a country into the account-details form, marking the form as loading while
 * the repository call runs. Any failure is logged and recorded in the view model's error state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class AddressStateLoader(
    private val verifier: AccountDetailsViewModel,
    private val selectedCountryCode: String,
) {
    suspend operator fun invoke() {
        verifier.formState.update { current ->
            current.copy(showStates = false, isLoadingStates = true)
        }

        verifier.repository.loadStates(selectedCountryCode)
            .onSuccess { stateList ->
                verifier.formState.update { current ->
                    current.copy(stateList = stateList, isLoadingStates = false)
                }
            }
            .onFailure { error ->
                PaystackLogger.error("Failed to load state list for address verification", error)
                verifier.errorState.value = Result.failure(error)
            }

        // This runs after both success and failure, so the loading flag always clears and the
        // state picker stays hidden.
        verifier.formState.update { current ->
            current.copy(showStates = false, isLoadingStates = false)
        }
    }
}
