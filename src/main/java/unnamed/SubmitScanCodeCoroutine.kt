/*
 * Forwards a scanned code to the view model, ignoring empty or whitespace-only codes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel

suspend fun submitScanCode(viewModel: ScanToPayViewModel, code: String) {
    if (code.isBlank()) return
    viewModel.onScanResult(code)
}
