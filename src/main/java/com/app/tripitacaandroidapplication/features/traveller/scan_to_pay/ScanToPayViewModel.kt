/*
 * Turns a scanned QR code into a bookable event. The code is parsed as a URL and the event id is
 * taken from its path. The event and then its bookable dates are fetched in turn, and the outcome
 * is published as ScanUiState. Each failed step stops the chain with its own error message, and
 * resetState returns to an empty state.
 */
package com.app.tripitacaandroidapplication.features.traveller.scan_to_pay

import androidx.lifecycle.ViewModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.GetEventBookableDatesUseCase
import unnamed.GetEventByIdUseCase
import unnamed.MutableStateFlow
import unnamed.ScanUiState
import unnamed.launch
import kotlinx.coroutines.flow.asStateFlow
import unnamed.update
import unnamed.viewModelScope

class ScanToPayViewModel(
    private val getEventByIdUseCase: GetEventByIdUseCase,
    val getEventBookableDatesUseCase: GetEventBookableDatesUseCase
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(ScanUiState())
    val uiState = mutableUiState.asStateFlow()

    fun onScanResult(code: String) {
        viewModelScope.launch {
            val rawUrl = code.trim()

            val parsedUrl = rawUrl.toHttpUrlOrNull()
            // An id is found only when the next-to-last path segment is events, so a path
            // /events/abc gives abc. Any other path, or text that does not parse as an http(s)
            // URL, yields an empty id.
            val eventId = parsedUrl
                ?.pathSegments
                ?.takeIf { segments ->
                    segments.size >= 2 && segments[segments.size - 2] == "events"
                }?.lastOrNull()
                ?.trim()
                .orEmpty()

            if (eventId.isEmpty()) {
                // Only the message is changed here, so any result from an earlier successful scan
                // stays in the state.
                mutableUiState.update { it.copy(errorMessage = "Invalid QR format") }
                return@launch
            }

            mutableUiState.value = mutableUiState.value.copy(isLoading = true, errorMessage = "")
            val eventResult = getEventByIdUseCase.invoke(eventId)
            if (eventResult.isFailure) {
                // Failures replace the whole state with a fresh ScanUiState, which drops isLoading
                // and any earlier result.
                mutableUiState.value = ScanUiState(errorMessage = "Event is no longer available.")
                return@launch
            }

            val datesResult =
                getEventBookableDatesUseCase.invoke(eventId = eventResult.getOrThrow()._id)

            if (datesResult.isFailure) {
                mutableUiState.value = ScanUiState(
                    errorMessage = "This event is not currently available for booking."
                )
                return@launch
            }
            // All checks passed
            mutableUiState.value = ScanUiState(
                scannedEventId = eventId,
                response = eventResult.getOrThrow(),
                eventBookableDates = datesResult.getOrThrow(),
                verificationTimestamp = System.currentTimeMillis()
            )

        }
    }

    fun resetState() {
        mutableUiState.update { ScanUiState() }
    }
}
