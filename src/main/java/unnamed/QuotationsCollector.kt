package unnamed

import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse
import kotlinx.coroutines.flow.FlowCollector

// Trips project code that no file holds, written from its callers.

/**
 * The collector of a quotations request (QuotationsLoader collects FetchUserQuotations' flow into
 * it with kind 1, the user's quotations): each answer, the domain QuotationsResponse, becomes the
 * view model's quotations.
 */
class QuotationsCollector(
    private val viewModel: QuotationsViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) viewModel.mutableQuotations.value = value as QuotationsResponse?
    }
}
