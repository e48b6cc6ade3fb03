/*
 * Puts seven unrelated screen actions behind one no-argument function. The kind value picks the
 * branch, and each branch reads the six captured slots as its own types. The branches save an
 * edited profile, add an experience to the cart, build a map settings node, reset payment state,
 * update a saveable value holder, request trip prices for a special offer, and submit a settlement
 * from a withdraw form. Slots are cast on every call, so a slot of the wrong type fails only when
 * invoke runs. The two secondary constructors reorder named arguments into the slot layout that
 * kinds 3 and 6 read.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementType
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRecipient
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import com.google.android.gms.maps.GoogleMap

// Shared action lambda: kind selects which action runs on the captured values.
class PaymentActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : () -> Any {

    /**
     * Slot layout for kind 3: dialogState goes to third, onReset to fourth, payViewModel to fifth
     * and onDone to sixth.
     */
    constructor(
        paymentMethodViewModel: PaymentMethodViewModel,
        cardPaymentViewModel: CardPaymentViewModel,
        onReset: PaymentAction,
        payViewModel: PayViewModel,
        onDone: Function0<*>,
        dialogState: MutableState<Any?>,
    ) : this(paymentMethodViewModel, cardPaymentViewModel, dialogState, onReset, payViewModel, onDone, 3)

    /**
     * Builds kind 6, which no numbered when entry matches, so invoke takes the else branch; userId
     * and walletId fill first and second for the settlement body.
     */
    constructor(
        userId: String,
        walletId: String,
        paymentMethodsViewModel: PaymentMethodsViewModel,
        dialogState: MutableState<Any?>,
        formState: MutableState<*>,
        recipientTypeState: MutableState<Any?>,
    ) : this(userId, walletId, dialogState, recipientTypeState, paymentMethodsViewModel, formState, 6)

    /**
     * Branches read MutableState values at call time, so each action uses the form content current
     * when it fires. Only kind 2 returns something other than Unit.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val formState = third as MutableState<Any?>
                val phone = (formState.value as EditProfileFormState).phoneNumber
                val details = first as UserDetails
                // A phone number that differs from the stored one stops the save: only the fourth
                // state is set to true, and no upload or update runs.
                if (phone != details.phoneNumber) {
                    (fourth as MutableState<Any?>).value = true
                } else {
                    // Fifth holds the picked profile image and sixth the picked cover photo; which
                    // of them is non-null picks the upload, e.g. only a cover picked calls
                    // uploadCoverPhoto alone.
                    val firstImageState = fifth as MutableState<Any?>
                    val value = firstImageState.value as Uri?
                    val model = second as EditProfileViewModel
                    val secondImageState = sixth as MutableState<Any?>
                    if (value != null && secondImageState.value as Uri? == null) {
                        model.uploadProfileImage((firstImageState.value as Uri?)!!, details._id)
                    } else if (secondImageState.value as Uri? != null && firstImageState.value as Uri? == null) {
                        model.uploadCoverPhoto((secondImageState.value as Uri?)!!, details._id)
                    } else if (secondImageState.value as Uri? != null && firstImageState.value as Uri? != null) {
                        model.uploadProfileImage((firstImageState.value as Uri?)!!, details._id)
                        model.uploadCoverPhoto((secondImageState.value as Uri?)!!, details._id)
                    } else {
                        // Text fields are sent only when no image was picked; any picked image
                        // triggers uploads instead of updateProfile.
                        model.updateProfile(details, formState.value as EditProfileFormState)
                    }
                }
                Unit
            }
            1 -> {
                val calculateTripPricesViewModel = first as CalculateTripPricesViewModel
                val priceValue = (calculateTripPricesViewModel.priceValue.value as Number).toDouble()
                val context = second as Context
                // A zero price is rejected first, then a calculation still in progress; either
                // case shows a toast and adds nothing to the cart.
                if (priceValue == 0.0) {
                    AppUtils.showToast(context, "Experience price cannot be zero")
                } else if (calculateTripPricesViewModel.isCalculatingState.value as Boolean) {
                    AppUtils.showToast(context, "Kindly wait as we calculate the prices... Try after2 seconds")
                } else {
                    val list: List<Nothing> = emptyList()
                    val roomCount = (third as GuestsViewModel).roomCount.value as Int?
                    val bookExpViewModel = fourth as BookExperienceViewModel
                    // A selected sub-experience supplies the listing and host ids; otherwise both
                    // come from the fifth slot, and they stay null if that is null too.
                    val hotelState = fifth as ExperiencesResultDto?
                    val listingId =
                        (bookExpViewModel.selectedExperienceState.value as SubExperience?)?._id ?: hotelState?._id
                    val hostId =
                        (bookExpViewModel.selectedExperienceState.value as SubExperience?)?.user ?: hotelState?.user?._id
                    val returnTrip = false

                    // The price is truncated, not rounded, to whole KES: 1999.99 becomes 1999.
                    val uploadPrice = UploadPrice(
                        (calculateTripPricesViewModel.priceValue.value as Number).toDouble().toInt(),
                        "KES",
                    )
                    val selectedDate = sixth as String?
                    val info = AddToCartBodyInfo(
                        null, null, null, list, roomCount, null, listingId, null,
                        null, null, null, hostId, returnTrip, uploadPrice, "EXPERIENCE", selectedDate,
                        null, null, null, null,
                        null, null, null, null, null, null, null, null,
                    )
                    // The EXPERIENCE cart body, with an empty item list, goes to
                    // AddToCartCoroutine in the book-experience view model's scope.
                    CoroutineLauncher.launch(
                        bookExpViewModel.viewModelScope, null, null,
                        AddToCartCoroutine(bookExpViewModel, info, null), 3
                    )
                }
                Unit
            }
            2 -> {
                val density = fifth as Density
                val layoutDirection = sixth as LayoutDirection
                val map = first as GoogleMap
                val cameraState = second as CameraState
                val contentDescription = third as String?
                val clickHandlers = fourth as MapClickHandlers
                // No state changes here; the branch only builds and returns a MapSettingsNode from
                // the captured map, camera, description, handlers, density and layout direction.
                MapSettingsNode(map, cameraState, contentDescription, clickHandlers, density, layoutDirection)
            }
            // Reset order: the third state goes false, then the payment method and card view
            // models are cleared, then onReset runs, then PayViewModel is cleared, and onDone runs
            // last.
            3 -> {
                (third as MutableState<Any?>).value = false
                val paymentMethodViewModel = first as PaymentMethodViewModel
                paymentMethodViewModel.clearSelection()
                val cardState = (second as CardPaymentViewModel).cardState
                // The card state is replaced with a new default CardPaymentState.
                cardState.updateState(null, CardPaymentState())
                paymentMethodViewModel.clearState()
                (fourth as PaymentAction).invoke()
                (fifth as PayViewModel).clearState()
                (sixth as Function0<*>).invoke()
                Unit
            }
            4 -> {
                // Slots here are the holder in first, saver in second, registry in third, key in
                // fourth, value in fifth and inputs in sixth.
                val holder = first as SaveableValueHolder
                val newRegistry = third as StateRegistry?
                // The registered entry is replaced only when the registry or key changed
                var entryInvalidated = false
                // The registry is compared by identity, so an equal but distinct registry object
                // still counts as a change.
                if (holder.registry !== newRegistry) {
                    holder.registry = newRegistry
                    entryInvalidated = true
                }
                val newKey = fourth as String
                if (holder.key != newKey) {
                    holder.key = newKey
                    entryInvalidated = true
                }
                // Saver, value and inputs are overwritten on every call but never by themselves
                // cause re-registration.
                holder.saver = second as StateSaver
                holder.value = fifth
                holder.inputs = sixth as Array<Any?>
                val entry = holder.entry
                // A holder with no entry yet stays unregistered here, even if the registry or key
                // changed.
                if (entry != null && entryInvalidated) {
                    (entry as RegistryEntryImpl).unregister()
                    // The old entry is unregistered and dropped before register runs, so the
                    // registration under the previous registry or key is gone before a new one is
                    // made.
                    holder.entry = null
                    holder.register()
                }
                Unit
            }
            5 -> {
                // Sixth holds the user id, fourth and third the start and end date text, and fifth
                // a state set to true after calculatePrices is called.
                val userId = (sixth as MutableState<Any?>).value as String
                val calculateTripPricesViewModel = first as CalculateTripPricesViewModel
                val endDateState = third as MutableState<Any?>
                val startDateState = fourth as MutableState<Any?>
                val offer = second as SpecialOffersResultDto?
                val hostId = offer?.user?._id
                val hotelId = offer?.hotel?._id
                val amount = offer?.price?.amount?.let { if (it.length == 0) "0" else it }
                // Both dates go through InputFormatter; the states must hold non-null Strings, or
                // the cast throws.
                val startDate = InputFormatter.format(startDateState.value as String)
                val endDate = InputFormatter.format(endDateState.value as String)
                val list: List<Nothing> = emptyList()
                // The price falls back to 0 when the offer, price or amount is missing; an empty
                // amount was already mapped to "0", so it also gives 0, while "2500" gives 2500.
                val priceAmount = if (amount != null && amount.length > 0) amount.toInt() else 0
                val uploadPrice = UploadPrice(priceAmount, "KES")
                // The body is typed BOOKING, with an empty item list and the user id last.
                calculateTripPricesViewModel.calculatePrices(
                    CalculateTripPricesBodyInfo(
                        null, null, null, null, startDate, endDate, list, null, 1, null,
                        hostId, hotelId, null, null, null, true, uploadPrice, "BOOKING", userId,
                    )
                )
                (fifth as MutableState<Any?>).value = true
                Unit
            }
            else -> {
                val formState = sixth as MutableState<*>
                val saveRecipient = (formState.value as WithdrawFormState).saveRecipient
                // A recipient name is sent only when it is non-empty and saveRecipient is set;
                // otherwise it is null.
                val recipientName =
                    if ((formState.value as WithdrawFormState).recipientName.length > 0 &&
                        (formState.value as WithdrawFormState).saveRecipient
                    ) {
                        (formState.value as WithdrawFormState).recipientName
                    } else {
                        null
                    }
                // The destination is chosen in the order phone, till, paybill: with both phone and
                // till filled, the phone wins, and paybill with its account number is used only
                // when both are empty.
                val recipient = if ((formState.value as WithdrawFormState).phoneNumber.length > 0) {
                    // Only the phone number passes through PhoneFormatter; till and paybill values
                    // are sent as typed.
                    val phone = PhoneFormatter.format((formState.value as WithdrawFormState).phoneNumber)
                    SettlementRecipient(SettlementType.PHONE_NUMBER, phone, null, recipientName, saveRecipient)
                } else if ((formState.value as WithdrawFormState).tillNumber.length > 0) {
                    val tillNumber = (formState.value as WithdrawFormState).tillNumber
                    SettlementRecipient(SettlementType.TILL_NUMBER, tillNumber, null, recipientName, saveRecipient)
                } else {
                    val paybillNumber = (formState.value as WithdrawFormState).paybillNumber
                    val accountNumber = (formState.value as WithdrawFormState).accountNumber
                    SettlementRecipient(
                        SettlementType.PAYBILL_NUMBER, paybillNumber, accountNumber, recipientName, saveRecipient
                    )
                }
                (fourth as MutableState<Any?>).value = recipient.type.name
                // The fourth state already holds the recipient type name, e.g. TILL_NUMBER, so it
                // changes even when the amount check below starts no request.
                val transactionType = TransactionType.SETTLEMENT
                // The amount text must parse as an integer; "100.50" or an empty field starts no
                // request and leaves the dialog open.
                val amountValue = (formState.value as WithdrawFormState).amount.toIntOrNull() ?: return Unit
                // The parsed integer is sent as a KES amount, e.g. "1500" becomes 1500 KES.
                val amount = BookingAmount(amountValue, "KES")
                // First and second are the user id and wallet id placed there by the second
                // constructor.
                val info = SettlementRequestBodyInfo(
                    first as String, second as String, recipient, transactionType, amount
                )
                val paymentMethodsViewModel = fifth as PaymentMethodsViewModel
                // The settlement goes to SettlementCoroutine in the payment-methods view model's
                // scope, and only after that is the third state set to false.
                CoroutineLauncher.launch(
                    paymentMethodsViewModel.viewModelScope, null, null,
                    SettlementCoroutine(paymentMethodsViewModel, info, null), 3
                )
                (third as MutableState<Any?>).value = false
                Unit
            }
        }
    }
}
