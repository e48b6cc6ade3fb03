/*
 * Fetches the event for a scanned code and handles each emission with ScanToPayEventHandler,
 * cancelling unfinished handling whenever a newer value arrives.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun ScanToPayViewModel.ScanToPayCodeEffect(code: String) {
    getEventByIdUseCase(code).collectLatest(ScanToPayEventHandler(this, null))
}
