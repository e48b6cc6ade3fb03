/*
 * Loads the traveller's quotations. It builds a flow with dispatchedFlow on DispatcherProvider.io,
 * running FetchUserQuotations over the view model's tour operator repository, then hands each
 * emission to QuotationsCollector for the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel

class QuotationsLoader(
    private val viewModel: QuotationsViewModel
) {
    suspend fun load() {
        val repository = viewModel.tourOperatorRepository
        dispatchedFlow(
            dispatcher = DispatcherProvider.io,
            block = FetchUserQuotations(repository, null)
        ).collect(QuotationsCollector(viewModel, 1))
    }
}
