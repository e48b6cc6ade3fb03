package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.EventEarnings
import kotlinx.coroutines.flow.update

class AffiliateEarningsUpdater(private val viewModel: AffiliateViewModel) {
    /**
     * Maps each load state onto the earnings state (_earningsState); each branch sets all four fields, so no flag
     * from a previous state carries over.
     */
    fun update(result: Resource<*>) {
        viewModel._earningsState.update {
            when (result) {
                is Resource.Loading -> it.copy(isLoading = true, isSuccessFul = false, isError = null, successResponse = null)
                is Resource.Error -> it.copy(
                    isLoading = false,
                    isSuccessFul = false,
                    isError = result.message,
                    successResponse = null,
                )
                is Resource.Success -> {
                    // The cast throws ClassCastException if the payload is not EventEarnings; that
                    // surfaces to the caller instead of becoming an error state.
                    it.copy(
                        isLoading = false,
                        isSuccessFul = true,
                        isError = null,
                        successResponse = result.data as EventEarnings,
                    )
                }
            }
        }
    }
}
