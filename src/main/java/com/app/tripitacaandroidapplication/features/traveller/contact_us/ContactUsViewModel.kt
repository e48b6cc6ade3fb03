/*
 * Loads contact details through the use case's apiService and publishes loading, data or error
 * through one read-only state flow.
 */
package com.app.tripitacaandroidapplication.features.traveller.contact_us

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ContactUsUiState
import unnamed.InitialStateFlows
import unnamed.GetContactDetailsUseCase
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel

class ContactUsViewModel(
    private val getContactDetailsUseCase: GetContactDetailsUseCase
) : ViewModel() {

    private val _contactDetailsState = InitialStateFlows.newStateFlow()
    val contactDetails = _contactDetailsState.asStateFlow()

    /** The support contact (the screen asks on entry): loading, then the details or the request's error. */
    fun load() {
        // Copies the current state, so earlier data stays visible while the request runs.
        _contactDetailsState.value = _contactDetailsState.value.copy(isLoading = true)
        viewModelScope.launch {
            // Replaces the whole state rather than copying it; any exception becomes an error
            // state carrying its message, which may be null.
            _contactDetailsState.value = runCatching { getContactDetailsUseCase.apiService.getContactDetails() }
                .fold({ ContactUsUiState(data = it) }, { ContactUsUiState(isError = true, message = it.message) })
        }
    }
}
