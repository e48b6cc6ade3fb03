/*
 * Checks that ScanToPayViewModel.onScanResult refuses scanned text that is not an event link. For
 * each such code, the error message must be set and loading must stay off. The test reads the
 * state right after the call without idling the main looper, so the refusal has to happen
 * synchronously.
 */
package com.app.tripitacaandroidapplication.features.traveller.scan_to_pay

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.GetEventBookableDatesRepository
import unnamed.GetEventBookableDatesUseCase
import unnamed.GetEventByIdRepository
import unnamed.GetEventByIdUseCase

/** Scan to pay: a code that is not an event's link is refused before any request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanToPayViewModelTest {
    /**
     * No client or converter is set. create only builds a proxy, so nothing is sent unless an API
     * method is called.
     */
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(TripitacaApiService::class.java)
    private val viewModel = ScanToPayViewModel(
        GetEventByIdUseCase(GetEventByIdRepository(api)),
        GetEventBookableDatesUseCase(GetEventBookableDatesRepository(api))
    )

    @Test fun codesThatAreNotAnEventLinkAreRefused() {
        for (code in listOf("hello", "https://tripitaca.example/listings/42", "https://tripitaca.example/events/")) {
            // Clears the state before each code, so an error left by the previous code cannot
            // satisfy this check.
            viewModel.resetState()
            viewModel.onScanResult(code)
            // The code is passed as the assertion message, so a failure names the input that was
            // accepted.
            assertEquals(code, "Invalid QR format", viewModel.uiState.value.errorMessage)
            assertFalse(viewModel.uiState.value.isLoading)
        }
    }
}
