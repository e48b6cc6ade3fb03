/*
 * Click handler with two behaviours, chosen by which public constructor built it. The guests
 * constructor builds an add-to-cart booking body from guest counts, dates, listing and trip name
 * and sends it to the pay-now view model. The other constructor raises two boolean flags, hides a
 * sheet in a coroutine and logs an amount event. Both feed one private constructor whose untyped
 * fields are cast back per kind in invoke.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fields are reused across kinds, so each cast in invoke only holds for the kind whose constructor
 * filled that field.
 */
class PayNowLambda private constructor(
    private val kind: Int,
    private val amount: Double,
    private val valueState: MutableState<*>,
    private val viewModel: Any?,
    private val firstText: Any?,
    private val secondText: Any?,
    private val listing: Any?,
    private val payViewModel: Any?
) : () -> Any {

    /**
     * Kind 1: the pickup flag goes in valueState, the scope in viewModel, context in firstText,
     * datePickerKey in secondText, sheetState in listing and eventState in payViewModel.
     */
    constructor(
        coroutineScope: CoroutineScope,
        amount: Double,
        context: Context,
        pickupStartDate: MutableState<Boolean>,
        datePickerKey: MutableState<Boolean>,
        sheetState: SheetStateHolder,
        eventState: MutableState<String>
    ) : this(1, amount, pickupStartDate, coroutineScope, context, datePickerKey, sheetState, eventState)

    /**
     * Kind 0: the start and end dates go in firstText and secondText, and valueState holds the
     * trip name.
     */
    constructor(
        viewModel: GuestsViewModel,
        startDate: String,
        endDate: String,
        listing: ListingsResultDto2?,
        amount: Double,
        payViewModel: PayNowViewModel,
        valueState: MutableState<String>
    ) : this(0, amount, valueState, viewModel, startDate, endDate, listing, payViewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val pax = (viewModel as GuestsViewModel).guestInfo
                val adults = pax.value.adults
                val children = pax.value.children
                val infants = pax.value.infants
                val startDate = firstText as String
                val endDate = secondText as String
                val dates = listOf(startDate, endDate)
                val listingDetails = listing as ListingsResultDto2?
                val listingId = listingDetails?._id
                // The amount is truncated, not rounded (149.99 becomes 149), and the currency
                // falls back to KES when the listing or its price is missing.
                val price = UploadPrice(
                    amount = amount.toInt(),
                    currency = listingDetails?.price?.currency ?: "KES"
                )
                val tripName = valueState.value as String
                // Empty counts default to 0; otherwise the text must parse as an integer or toInt
                // throws, e.g. adults "2" and children "" give 2 and 0.
                val adultCount = if (adults.isNotEmpty()) adults.toInt() else 0
                val childCount = if (children.isNotEmpty()) children.toInt() else 0
                val infantCount = if (infants.isNotEmpty()) infants.toInt() else 0
                val listingUserId = listingDetails?.user?._id
                val addToCartBodyInfo = AddToCartBodyInfo(
                    bookingStartDate = startDate,
                    bookingEndDate = endDate,
                    bookingDates = dates,
                    adults = adultCount,
                    listingId = listingId,
                    listingUserId = listingUserId,
                    price = price,
                    type = "BOOKING",
                    tripName = tripName,
                    infants = infantCount,
                    children = childCount,
                )

                (payViewModel as PayNowViewModel).addToCart(addToCartBodyInfo)
            }
            else -> {
                (valueState as MutableState<Boolean>).value = true
                (secondText as MutableState<Boolean>).value = true
                // The hide runs in a launched coroutine, so the logging below does not wait for
                // the sheet to close.
                val sheetState = listing as SheetStateHolder
                (viewModel as CoroutineScope).launch {
                    sheetState.hide()
                }
                val context = firstText as Context
                // The event state's current value must be a String; tracking is skipped when
                // getMixpanelInstance returns null.
                logPaymentScreenEvent(amount, context, (payViewModel as MutableState<*>).value as String)
                getMixpanelInstance(context)?.track("Android Withdraw Amount")
            }
        }
        // Both branches return Unit to fit the () -> Any type.
        return Unit
    }
}
