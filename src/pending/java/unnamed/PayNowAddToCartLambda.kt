package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

class PayNowAddToCartLambda(val viewModel: PayNowViewModel, val cartInfo: AddToCartBodyInfo) {
    suspend fun invokeSuspend() {
        // The handler is given a null second argument; each emission of the add-to-cart flow is
        // routed to it with this view model.
        UiHelpers.collectWith(viewModel.createTrip.addToCart(cartInfo), PayNowTripCreatedHandler(viewModel, null))
    }
}
