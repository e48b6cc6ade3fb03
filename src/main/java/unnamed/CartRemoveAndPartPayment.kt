package unnamed

// Written from their callers (no file of the first commit holds them): the cart's remove request,
// whose answers DeleteCartItemLambda takes; a part of a booked trip's balance paid.

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import kotlinx.coroutines.flow.Flow

/** Takes a trip out of a cart (PATCH cart/remove/{cart}/{trip}), as a request flow whose success is the cart as it is left. */
operator fun RemoveFromCartUseCase.invoke(cartId: String, tripId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
    repository.apiService.removeFromCart(cartId, tripId).toAddToCartResponse()
}

/**
 * A part of a booked trip's balance paid (PaymentComposables.PartialBookingSection's pay): the part's
 * transaction made as a partial booking's deposit is (runPartialBooking), into the booking state.
 */
fun PartialBookingViewModel.payPart(body: PartialTransactionBody, userDetails: UserDetails?) =
    CoroutineLauncher.launch(viewModelScope, null, null, { runPartialBooking(this@payPart, null, userDetails, null).payDeposit(body) }, 3)
