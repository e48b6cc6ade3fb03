/*
 * Verifies the address form. It marks the form as submitting and reads the selected state's code.
 * It then stores either a failure, when no state is selected, or the repository's verification
 * result in the error state, and clears the submitting flag.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun AddressFormViewModel.LaunchedWorkBlock() {
    formState.update { it.copy(isSubmitting = true) }

    val currentForm = _form.value
    // A null selected index yields a null state code, which takes the failure branch.
    val state = currentForm.selectedStateIndex?.let { currentForm.stateList[it].code }

    if (state == null) {
        formState.update { it.copy(isSubmitting = false) }

        Logger.log(6, "Unable to verify address because state is null", null)
        _errorState.value = Result.failure(IllegalStateException("Unable to verify address because state is null"))
    } else {
        _errorState.value = repository.verifyAddress(
            countryCode = config.countryCode,
            addressLine1 = currentForm.streetAddress,
            city = currentForm.city,
            state = state,
            postalCode = currentForm.zipCode
        )

        formState.update { it.copy(isSubmitting = false) }
    }
}
