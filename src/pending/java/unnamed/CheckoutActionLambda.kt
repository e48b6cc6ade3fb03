/*
 * Wraps one of seven click actions in a single no-argument function: profile save, listing or
 * experience price requests, two listing checkouts, card payment and special-offer cart adds. Each
 * constructor sets kind and spreads its arguments over seven untyped fields. invoke() then
 * branches on kind and casts those fields back to the types that constructor stored. Field
 * meanings therefore change per kind, and a cast that does not match the storing constructor fails
 * with ClassCastException at click time. MutableState fields are read inside invoke(), so each run
 * sees the values current at that moment.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class CheckoutActionLambda : () -> Unit {
    // Selects which of the captured actions invoke() runs.
    private val kind: Int
    /**
     * Primary state read at invoke time: the profile image Uri, the start date, the user or the
     * PaymentMethodState, depending on kind. It is star-projected, so each branch casts its value.
     */
    private val state: MutableState<*>
    /**
     * The remaining fields hold whatever the active constructor put there. For kinds 1 and 4,
     * helper is the caller's source, which must be a ListingsResultDto2 or a NewExperiencesState
     * respectively.
     */
    private val secondary: Any?
    private val tertiary: Any?
    private val subject: Any?
    private val helper: Any?
    private val payload: Any?
    private val target: Any?

    constructor(
        startDateState: MutableState<String>,
        endDateState: MutableState<String>,
        viewModel: CalculateTripPricesViewModel,
        source: Any?,
        user: UserDetails?,
        guestsViewModel: GuestsViewModel,
        pricesRequestedState: MutableState<Boolean>,
        kind: Int,
    ) {
        // Shared by kinds 1 and 4, which take the same values and differ only in how helper is
        // cast, so the caller passes kind explicitly. Any other kind would run a branch whose
        // casts do not fit these fields.
        this.kind = kind
        state = startDateState
        secondary = endDateState
        subject = viewModel
        helper = source
        payload = user
        target = guestsViewModel
        tertiary = pricesRequestedState
    }

    override fun invoke() {
        when (kind) {
            // When a profile or cover image was picked, only the upload path runs and
            // updateUserProfile is not called here. With neither picked, the text fields from
            // uiState are sent directly.
            0 -> {
                val profileViewModel = subject as UpdateUserProfileViewModel
                val uploadHandler = payload as ImageUploadHandler
                val context = target as Context
                val coverImageState = secondary as MutableState<Uri?>
                val userIdState = tertiary as MutableState<String?>
                // With both images picked, the profile image is uploaded first and the cover image
                // second. isUpdateSuccessful is reset to false before each upload, so a success
                // flag left over from an earlier save is cleared.
                if ((state.value as Uri?) != null && coverImageState.value != null) {
                    profileViewModel.uiState.value = profileViewModel.uiState.value.copy(isUpdateSuccessful = false)
                    uploadProfileImage(
                        profileViewModel,
                        helper as ImageCompressorViewModel,
                        uploadHandler,
                        state.value as Uri?,
                        context,
                        userIdState.value,
                    )
                    profileViewModel.uiState.value = profileViewModel.uiState.value.copy(isUpdateSuccessful = false)
                    uploadCoverImage(
                        profileViewModel,
                        helper as ImageCompressorViewModel,
                        uploadHandler,
                        coverImageState.value,
                        context,
                        userIdState.value,
                    )
                } else if ((state.value as Uri?) != null) {
                    profileViewModel.uiState.value = profileViewModel.uiState.value.copy(isUpdateSuccessful = false)
                    uploadProfileImage(
                        profileViewModel,
                        helper as ImageCompressorViewModel,
                        uploadHandler,
                        state.value as Uri?,
                        context,
                        userIdState.value,
                    )
                } else if (coverImageState.value != null) {
                    profileViewModel.uiState.value = profileViewModel.uiState.value.copy(isUpdateSuccessful = false)
                    uploadCoverImage(
                        profileViewModel,
                        helper as ImageCompressorViewModel,
                        uploadHandler,
                        coverImageState.value,
                        context,
                        userIdState.value,
                    )
                } else {
                    // A null user id becomes the text "null" through toString(), not an empty
                    // string.
                    val userId = userIdState.value.toString()
                    val uiState = profileViewModel.uiState
                    // The sixth argument is always an empty string, and interests is copied into a
                    // new list.
                    profileViewModel.updateUserProfile(
                        UpdateUserProfileInfo(
                            userId,
                            uiState.value.firstName,
                            uiState.value.lastName,
                            uiState.value.email,
                            uiState.value.phoneNumber,
                            "",
                            uiState.value.country,
                            uiState.value.city,
                            uiState.value.interests.toList(),
                            uiState.value.gender,
                            uiState.value.dateOfBirth,
                            uiState.value.bio,
                        )
                    )
                }
            }
            1 -> {
                // Both dates pass through formatDate before use, and a missing user sends an empty
                // id.
                val startDate = formatDate(state.value as String)
                val endDate = formatDate((secondary as MutableState<String>).value)
                val userId = (payload as UserDetails?)?._id ?: ""
                val guestsViewModel = target as GuestsViewModel
                val roomCount = guestsViewModel.roomCount.value
                val adultCount = guestsViewModel.adultCount.value
                // The trailing true is passed unconditionally, and the flag in tertiary is set
                // only after this call returns.
                calculateListingPrices(
                    subject as CalculateTripPricesViewModel,
                    helper as ListingsResultDto2,
                    userId,
                    roomCount,
                    adultCount,
                    startDate,
                    endDate,
                    true,
                )
                (tertiary as MutableState<Boolean>).value = true
            }
            2 -> {
                // With no signed-in user, only the login prompt flag in tertiary is raised and
                // nothing is tracked or opened.
                if ((state.value as UserDetails?) != null) {
                    val listing = subject as ListingsResultDto2?
                    if (listing != null) {
                        (secondary as MutableState<Boolean>).value = true
                    }
                    // Runs even when listing is null, in which case the loading flag is left
                    // untouched; a null source becomes "".
                    proceedWithListing(helper as EventTracker, target as Context, listing, payload as String? ?: "")
                } else {
                    (tertiary as MutableState<Boolean>).value = true
                }
            }
            3 -> {
                // Same as kind 2, except that the caller's callback runs before proceedWithListing
                // and no loading flag is set.
                if ((state.value as UserDetails?) != null) {
                    (subject as () -> Unit).invoke()
                    proceedWithListing(
                        helper as EventTracker,
                        target as Context,
                        payload as ListingsResultDto2?,
                        tertiary as String? ?: "",
                    )
                } else {
                    (secondary as MutableState<Boolean>).value = true
                }
            }
            4 -> {
                val startDate = formatDate(state.value as String)
                val endDate = formatDate((secondary as MutableState<String>).value)
                // helper must be the NewExperiencesState passed as source, and its experiences
                // replace the single listing used by kind 1.
                val experiences = (helper as NewExperiencesState).experiences
                val userId = (payload as UserDetails?)?._id ?: ""
                val guestsViewModel = target as GuestsViewModel
                val roomCount = guestsViewModel.roomCount.value
                val adultCount = guestsViewModel.adultCount.value
                calculateExperiencePrices(
                    subject as CalculateTripPricesViewModel,
                    experiences,
                    userId,
                    roomCount,
                    adultCount,
                    startDate,
                    endDate,
                    true,
                )
                (tertiary as MutableState<Boolean>).value = true
            }
            5 -> {
                // With no user, the click does nothing.
                val user = subject as UserDetails?
                if (user != null) {
                    val cardPaymentViewModel = target as CardPaymentViewModel
                    val typeOfPayment = helper as PaymentType
                    val upgradeRequest = payload as UpgradeTicketTransactionRequest?
                    if (typeOfPayment == PaymentType.EVENT_PAYMENT && upgradeRequest != null) {
                        val request = upgradeRequest.copy(paymentMethod = "CARD")
                        cardPaymentViewModel.viewModelScope.launch {
                            cardPaymentViewModel.upgradeTicketTransaction(request)
                        }
                    } else {
                        val paymentMethodState = state.value as PaymentMethodState
                        val inventoryType = secondary as InventoryType
                        // && binds tighter than ||, so this reads as (not EVENT and not
                        // INSTALLMENT) or a transaction response exists. For example, EVENT
                        // inventory without a transactionResponse skips payment entirely, and
                        // INSTALLMENT on non-event inventory proceeds only once
                        // transactionResponse is set.
                        if (inventoryType != InventoryType.EVENT && typeOfPayment != PaymentType.INSTALLMENT_PAYMENT ||
                            paymentMethodState.transactionResponse != null
                        ) {
                            if (inventoryType != InventoryType.EVENT) {
                                // For non-event inventory, NORMAL_PAYMENT cannot proceed until a
                                // trip response with an id exists; other payment types skip this
                                // check.
                                if (paymentMethodState.tripResponse?._id == null && typeOfPayment == PaymentType.NORMAL_PAYMENT) {
                                    return
                                }
                            }
                            val navigator = tertiary as PaymentNavigator
                            // paymentMethodState was read before launch, so the coroutine uses the
                            // value current at the click.
                            cardPaymentViewModel.viewModelScope.launch {
                                cardPaymentViewModel.processPayment(
                                    inventoryType,
                                    paymentMethodState,
                                    typeOfPayment,
                                    navigator,
                                    user,
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Special-offer cart add, which the constructor tags as kind 6; any unmatched kind
                // also lands here. The total is converted to Double and later truncated by toInt,
                // e.g. 1234.9 becomes 1234.
                val totalPrice = (subject as CalculateTripPricesViewModel).totalPrice.value.toDouble()
                val startDate = formatDate(state.value as String)
                val endDate = formatDate((secondary as MutableState<String>).value)
                val selectedOption = (tertiary as MutableState<String?>).value
                val dates = listOf(startDate, endDate)
                val offer = payload as SpecialOffersResultDto?
                val hostId = offer?.user?._id
                val hotelId = offer?.hotel?._id
                // The currency falls back to KES when the offer, its price or its currency is
                // null.
                val price = UploadPrice(totalPrice.toInt(), offer?.price?.currency ?: "KES")
                val offerId = offer?._id
                // Quantity is fixed at 1, the dates list repeats the formatted start and end
                // dates, and the item is tagged SPECIAL_OFFER with the option held in tertiary.
                // The event is tracked only after addToCart returns.
                val info = AddToCartBodyInfo(
                    startDate,
                    endDate,
                    null,
                    dates,
                    1,
                    hotelId,
                    null,
                    null,
                    offerId,
                    null,
                    null,
                    hostId,
                    false,
                    price,
                    "SPECIAL_OFFER",
                    selectedOption,
                    null,
                    null,
                    null,
                )
                (helper as CartViewModel).addToCart(info)
                (target as EventTracker).trackEvent("ADD_TO_CART_SPECIAL_OFFER")
            }
        }
    }

    constructor(
        viewModel: UpdateUserProfileViewModel,
        imageCompressorViewModel: ImageCompressorViewModel,
        uploadHandler: ImageUploadHandler,
        context: Context,
        profileImageState: MutableState<Uri?>,
        coverImageState: MutableState<Uri?>,
        userIdState: MutableState<String?>,
    ) {
        // subject, helper, payload and target carry the view models, the upload handler and the
        // context. The three states hold the profile image, the cover image and the user id.
        kind = 0
        subject = viewModel
        helper = imageCompressorViewModel
        payload = uploadHandler
        target = context
        state = profileImageState
        secondary = coverImageState
        tertiary = userIdState
    }

    constructor(
        viewModel: CalculateTripPricesViewModel,
        startDateState: MutableState<String>,
        endDateState: MutableState<String>,
        cartViewModel: CartViewModel,
        offer: SpecialOffersResultDto?,
        eventTracker: EventTracker,
        selectedOptionState: MutableState<String?>,
    ) {
        // Kind 6 matches no explicit branch and reaches the else branch of invoke.
        kind = 6
        subject = viewModel
        state = startDateState
        secondary = endDateState
        helper = cartViewModel
        payload = offer
        target = eventTracker
        tertiary = selectedOptionState
    }

    constructor(
        listing: ListingsResultDto2?,
        eventTracker: EventTracker,
        context: Context,
        source: String?,
        userState: MutableState<UserDetails?>,
        loadingState: MutableState<Boolean>,
        loginPromptState: MutableState<Boolean>,
    ) {
        // The loading flag goes in secondary and the login prompt flag in tertiary.
        kind = 2
        subject = listing
        helper = eventTracker
        target = context
        payload = source
        state = userState
        secondary = loadingState
        tertiary = loginPromptState
    }

    constructor(
        user: UserDetails?,
        typeOfPayment: PaymentType,
        upgradeRequest: UpgradeTicketTransactionRequest?,
        viewModel: CardPaymentViewModel,
        inventoryType: InventoryType,
        navigator: PaymentNavigator,
        paymentMethodState: MutableState<PaymentMethodState>,
    ) {
        // inventoryType and navigator are plain values here, not MutableState; only the payment
        // method is read as observed state.
        kind = 5
        subject = user
        helper = typeOfPayment
        payload = upgradeRequest
        target = viewModel
        secondary = inventoryType
        tertiary = navigator
        state = paymentMethodState
    }

    constructor(
        onProceed: () -> Unit,
        eventTracker: EventTracker,
        context: Context,
        listing: ListingsResultDto2?,
        source: String?,
        userState: MutableState<UserDetails?>,
        loginPromptState: MutableState<Boolean>,
    ) {
        // source sits in tertiary and the login prompt flag in secondary, the reverse of kind 2's
        // layout.
        kind = 3
        subject = onProceed
        helper = eventTracker
        target = context
        payload = listing
        tertiary = source
        state = userState
        secondary = loginPromptState
    }
}
