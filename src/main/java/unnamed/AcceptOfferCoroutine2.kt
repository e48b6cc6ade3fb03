package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

/**
 * Builds the accept-offer flow on the dispatcher and hands its results to the view model's handler.
 */
suspend fun acceptOfferCoroutine2(viewModel: AcceptOfferViewModel, bodyInfo: AddToCartBodyInfo) {
    // The repository call runs on the io dispatcher. Each result goes to AcceptOfferResultHandler,
    // which receives the view model so it can update it.
    collect(
        NetworkUtils.collectDeferred(DispatcherProvider.io, AcceptOfferCoroutine(viewModel.acceptOfferUseCase.repository, bodyInfo)),
        AcceptOfferResultHandler(viewModel),
    )
}
