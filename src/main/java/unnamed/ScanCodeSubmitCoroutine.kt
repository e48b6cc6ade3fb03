/*
 * Passes a scanned code to the view model, ignoring any code that StringUtils reports as blank.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel

class ScanCodeSubmitCoroutine(val viewModel: ScanToPayViewModel, val code: String)
{
    suspend fun run() {
        if (!StringUtils.isBlank(code)) {
            viewModel.onScanResult(code)
        }
    }
}
