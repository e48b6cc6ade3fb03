package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

/*
 * Names that the first commit's M-Pesa invoice and cart pieces use for what the build holds under
 * other spellings: the create-order cart state's transaction, the STK push body's transaction id,
 * the cart body's date and item-id fields, and the "dd MMM yyyy" form of a picked date.
 */

/** The create-order cart state's transaction (CartState2.transaction) as the M-Pesa invoice step reads it. */
val CartState2.Transaction: TransactionResponse?
    get() = transaction

/** The STK push body with the transaction's id under the name `id` (MpesaStkBodyInfo.transaction). */
fun MpesaStkBodyInfo(phoneNumber: String?, id: String?): MpesaStkBodyInfo =
    MpesaStkBodyInfo(phoneNumber = phoneNumber, transaction = id)

/** A picked "MM/dd/yyyy" date as "dd MMM yyyy" (StringUtils2.toDayMonthYear; empty when absent or of another shape). */
val String?.toDateMonthYear: String
    get() = StringUtils2.toDayMonthYear(this)

/**
 * The cart body (AddToCartBodyInfo) with the names a cart item's re-add uses: checkIn/checkOut for
 * checkInDate/checkOutDate, and packageId, eventId, hotelId, experienceId, dayTripId for the item's
 * adventurePackage, event, hotel, experience and dayTrip ids. A cart item's dates may hold nulls,
 * which are not sent.
 */
fun AddToCartBodyInfo(
    checkIn: String?,
    checkOut: String?,
    dates: List<String?>?,
    guests: Int?,
    specialOfferId: String? = null,
    packageId: String? = null,
    eventId: String? = null,
    hotelId: String? = null,
    experienceId: String? = null,
    dayTripId: String? = null,
    host: String?,
    isOnPartialPayment: Boolean?,
    price: UploadPrice?,
    type: String?,
    user: String?,
    offerId: String?,
    children: Int?,
): AddToCartBodyInfo = AddToCartBodyInfo(
    checkInDate = checkIn,
    checkOutDate = checkOut,
    dates = dates?.filterNotNull(),
    guests = guests,
    hotel = hotelId,
    experience = experienceId,
    specialOfferId = specialOfferId,
    offerId = offerId,
    host = host,
    isOnPartialPayment = isOnPartialPayment,
    price = price,
    type = type,
    user = user,
    children = children,
    adventurePackage = packageId,
    event = eventId,
    dayTrip = dayTripId,
)
