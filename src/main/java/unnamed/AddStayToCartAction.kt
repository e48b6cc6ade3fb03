/*
 * Builds the click handler that adds a selected stay to the cart. Invoking it logs an analytics
 * event and checks that a check-out date was picked and a price computed. It then either hands a
 * booking body to the cart view model or shows a toast saying what is missing. Guest counts come
 * from the guests view model as strings and are parsed to integers, with empty strings counting as
 * zero.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

class AddStayToCartAction(
    private val wrapper: AppEventsLogger,
    private val checkOutState: MutableState<String>,
    private val totalPrice: Double,
    private val checkInDate: String,
    private val checkOutDate: String,
    private val guestsViewModel: GuestsViewModel,
    private val cartViewModel: CartViewModel,
    private val listing: ListingsResultDto2?,
    private val context: Context,
    private val userIdState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Logged on every invocation, before validation, so rejected attempts are counted too.
        wrapper.logEvent("ADD_TO_CART_STAY")

        // Both conditions must hold: the check-out state still holding its placeholder text means
        // no date was chosen, and a price of exactly 0.0 counts as not yet calculated.
        val canAddToCart = (checkOutState.value != "Check out date") && (totalPrice != 0.0)

        if (canAddToCart) {
            // Guest counts are read at invocation time, so changes made after this action was
            // created are picked up.
            val guests = guestsViewModel.guestInfo.value
            val adults = guests.adults
            val children = guests.children
            val infants = guests.infants
            // The first commit's 28 values in AddToCartBodyInfo's order: the dates, the adults as the
            // guests, the stay, its host, the price, "BOOKING", the user (the id state given) and
            // the infants and children; the rest null.
            val addToCartBodyInfo = AddToCartBodyInfo(
                checkInDate = checkInDate,
                checkOutDate = checkOutDate,
                code = null,
                dates = listOf(checkInDate, checkOutDate),
                guests = adults.let { if (it.isNotEmpty()) it.toInt() else 0 },
                hotel = listing?._id,
                experience = null,
                newExperience = null,
                specialOfferId = null,
                offerId = null,
                bookingId = null,
                host = listing?.user?._id,
                isOnPartialPayment = false,
                price = UploadPrice(
                    amount = totalPrice.toInt(),
                    currency = listing?.price?.currency ?: "KES"
                ),
                type = "BOOKING",
                user = userIdState.value,
                _id = null,
                infants = infants.let { if (it.isNotEmpty()) it.toInt() else 0 },
                children = children.let { if (it.isNotEmpty()) it.toInt() else 0 },
                nights = null,
                adventurePackage = null,
                event = null,
                dayTrip = null,
                tickets = null,
                units = null,
                notifySelf = null,
                referralCode = null,
                discountCode = null
            )
            cartViewModel.addToCart(addToCartBodyInfo)
        } else {
            // When both checks fail, the price message wins: a placeholder date with price 0.0
            // shows the calculating message, not the date one.
            if (totalPrice == 0.0)
                AppUtils.showToast(context, "wait as we calculate the prices")
            else
                AppUtils.showToast(context, "Select a check out date")
        }
    }

}
