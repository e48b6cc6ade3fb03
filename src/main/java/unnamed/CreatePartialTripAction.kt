/*
 * Builds a partial-payment trip request from the current guest counts, an amount, two dates and a
 * notes state, then hands it to the partial booking view model. The private constructor stores a
 * kind that the two public constructors set: the special-offer one passes 1 and the listing one
 * passes 0. Their different parameter orders keep the two overloads apart. Guest info and notes
 * are read each time invoke runs, so repeated calls send whatever those states hold at that
 * moment.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import java.io.Serializable

// kind 0 books a listing, kind 1 books a special offer.
class CreatePartialTripAction private constructor(
    private val kind: Int,
    private val guestsViewModel: GuestsViewModel,
    private val dto: Serializable?,
    private val amount: Double,
    private val startDate: String,
    private val endDate: String,
    private val partialBookingViewModel: PartialBookingViewModel,
    private val userDetails: UserDetails,
    private val notes: MutableState<String>
) : () -> Unit {

    /**
     * Special-offer entry point. Its kind 1 sends invoke to the else branch.
     */
    constructor(
        guestsViewModel: GuestsViewModel,
        dto: SpecialOffersResultDto?,
        amount: Double,
        startDate: String,
        endDate: String,
        partialBookingViewModel: PartialBookingViewModel,
        userDetails: UserDetails,
        notes: MutableState<String>
    ) : this(1, guestsViewModel, dto, amount, startDate, endDate, partialBookingViewModel, userDetails, notes)

    /**
     * Listing entry point. The dates come first so this overload's signature does not clash with
     * the special-offer one.
     */
    constructor(
        startDate: String,
        endDate: String,
        guestsViewModel: GuestsViewModel,
        dto: ListingsResultDto2?,
        amount: Double,
        partialBookingViewModel: PartialBookingViewModel,
        userDetails: UserDetails,
        notes: MutableState<String>
    ) : this(0, guestsViewModel, dto, amount, startDate, endDate, partialBookingViewModel, userDetails, notes)

    /**
     * Both branches build the request the same way and differ only in the ids they fill and the
     * type tag.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val guestInfo = guestsViewModel.guestInfo
                // guestInfo.value must already hold GuestsState, otherwise each cast throws
                // ClassCastException.
                val children = guestInfo.value.children.toInt()
                val adults = guestInfo.value.adults.toInt()
                // A null dto is allowed: the safe calls leave the listing and host ids null
                // instead of failing.
                val listing = dto as ListingsResultDto2?
                val listingId = listing?._id
                val infants = guestInfo.value.infants.toInt()
                // toInt truncates the amount, so 2499.9 is sent as 2499. The currency is always
                // KES.
                val price = UploadPrice(amount.toInt(), "KES")
                // The paid amount is always zero, in both branches.
                val paidAmount = UploadPrice(0, "KES")
                // The notes text is sent in the field named user.
                val note = notes.value
                val hostId = listing?.user?._id
                val body = CreatePartialTripBody(
                    startDate, endDate, children, null, adults, listingId,
                    infant = infants, isOnPartialPayment = true, price = price, pricePaid = paidAmount,
                    type = "BOOKING", user = note, host = hostId
                )
                partialBookingViewModel.createPartialBooking(body, userDetails)
            }
            else -> {
                val guestInfo = guestsViewModel.guestInfo
                val children = guestInfo.value.children.toInt()
                val adults = guestInfo.value.adults.toInt()
                // Only the special-offer constructor sets a kind other than 0, and it takes a
                // SpecialOffersResultDto, so this cast matches the stored dto.
                val offer = dto as SpecialOffersResultDto?
                val offerId = offer?._id
                // The hotel id goes into the positional slot that the listing id fills in the
                // other branch, and the offer id follows it.
                val hotelId = offer?.hotel?._id
                val infants = guestInfo.value.infants.toInt()
                val price = UploadPrice(amount.toInt(), "KES")
                val paidAmount = UploadPrice(0, "KES")
                val note = notes.value
                val hostId = offer?.user?._id
                // These positional arguments line up with the named ones in the listing branch:
                // infants, the partial-payment flag, price, paid amount, the type tag, then the
                // note.
                val body = CreatePartialTripBody(
                    startDate, endDate, children, null, adults, hotelId, offerId, infants, true,
                    price, paidAmount, "SPECIAL_OFFER", note, host = hostId
                )
                partialBookingViewModel.createPartialBooking(body, userDetails)
            }
        }
    }
}
