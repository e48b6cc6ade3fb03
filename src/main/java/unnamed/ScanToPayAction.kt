/*
 * A deferred callback that passes a scanned value to the view model's onScanResult when invoked.
 * The chosen constructor decides whether blank values are dropped.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel

class ScanToPayAction private constructor(
    private val mode: Int,
    private val viewModel: ScanToPayViewModel,
    private val value: String
) : () -> Unit {

    constructor(viewModel: ScanToPayViewModel, value: String) : this(0, viewModel, value)

    // Variant that ignores blank values
    constructor(value: String, viewModel: ScanToPayViewModel) : this(1, viewModel, value)

    override fun invoke() {
        when (mode) {
            // Mode 0 forwards blank values too.
            0 -> viewModel.onScanResult(value)
            else -> if (!value.isBlank()) {
                viewModel.onScanResult(value)
            }
        }
    }
}
