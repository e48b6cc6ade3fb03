/*
 * Launches a RequestLambda for the string in the view model's scope; an empty string launches
 * nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel

class QuotationLaunchEffect(val model: QuotationsViewModel, val s: String) {
    fun run() {
        if (s.isNotEmpty()) CoroutineLauncher.launch(
            ExtensionUtils.viewModelScope(model),
            null,
            null,
            RequestLambda(model, s, null),
            3
        )
    }
}
