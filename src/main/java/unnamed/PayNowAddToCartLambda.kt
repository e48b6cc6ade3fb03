/*
 * Collects the flow returned by addToCart for the cart info. A single trip-created handler, built
 * around the same view model, receives each emitted value.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlinx.coroutines.CoroutineScope

class PayNowAddToCartLambda(val viewModel: PayNowViewModel, val cartInfo: AddToCartBodyInfo?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = PayNowTripCreatedHandler(viewModel)
        viewModel.createTrip.addToCart(cartInfo).collect { handler(it) }
    }
}
