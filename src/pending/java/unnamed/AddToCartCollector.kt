/*
 * Turns the cart into an add-to-cart body, runs the view model's trip-creation use case on it, and
 * passes each emitted result, with the navigator, back to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel

class AddToCartCollector(private val cartHolder: CartHolder, private val navigator: OffersNavigator, private val viewModel: PaymentMethodViewModel) {
    suspend fun collect() {
        val data = cartHolder.toAddToCartBodyInfo()
        viewModel.createTripUseCase.execute(data).collectResults { result ->
            viewModel.handleAddToCartResult(result, navigator)
        }
    }

}
