/*
 * Runs one of several screen actions (payment reset, dialog close, password reset, wish-list
 * toggle, stay review submission, ticket upgrade request, phone verification, offer selection)
 * through a single zero-argument function object. Each secondary constructor fixes which argument
 * lands in which of the four untyped slots and, except one, also fixes the action number. invoke
 * is the only entry point: it reads the slots for the chosen action, updates Compose state, and
 * hands work to the view models, launching suspend calls in the view model's own scope.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.reviews.Reviews
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket.UpgradeTicket
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.Upgrade
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedExperience

import java.util.regex.Pattern

import kotlinx.coroutines.launch

import unnamed.ComposeHelpers.setBooleanState
import androidx.compose.runtime.MutableFloatState

/**
 * One function object serves several unrelated actions. priceState picks the branch, and each
 * branch casts the four Any? slots to the types it needs, so a slot passed in the wrong position
 * fails with ClassCastException only when the action is invoked. (Kind 4 waits in the pending
 * ReviewActionLambdaPendingKinds.)
 */
class ReviewActionLambda(
    val priceToPayRiskOptionsBuilder: Any?,
    val dialoogOpener: Any?,
    val progressColor: Any?,
    val coverImage: Any?,
    val priceState: Int
) : () -> Unit {
    /**
     * Builds action 5: the datastore view model and offer fill the first two slots, the toggle
     * state the third, and the wish-list view model the fourth, matching the casts in branch 5.
     */
    constructor(toggleState: MutableState<Boolean>, datastoreViewModel: LocalDatastoreViewModel, offer: SpecialOffersResultDto, wishListViewModel: WishListViewModel) :
        this(datastoreViewModel, offer, toggleState, wishListViewModel, 5)

    /**
     * Builds action 1 around a nested ReviewActionLambda, which branch 1 runs before reporting a
     * result through the Int callback.
     */
    constructor(action: ReviewActionLambda, function: Function1<Int, Unit>, modifier: InventoryType, visibleState: MutableState<Boolean>) :
        this(action, function, visibleState, modifier, 1)

    /**
     * Leaves the action number to the caller, so the caller must pick a mode whose branch expects
     * a view model first, the target second and the two states third and fourth.
     */
    constructor(viewModel: ViewModel, state: MutableState<*>, otherState: MutableState<*>, target: Any?, mode: Int) :
        this(viewModel, target, state, otherState, mode)

    /**
     * Builds action 6: the review text state ends up in the third slot and the rating state in the
     * fourth, where branch 6 reads them.
     */
    constructor(model: StayReviewTripViewModel, textState: MutableState<String>, reviewViewModel: ReviewStayViewModel, state: MutableState<*>) :
        this(model, reviewViewModel, textState, state, 6)

    /**
     * Only the branch for the current action number runs; priceState 4 and any value not listed
     * fall through to the else branch.
     */
    override fun invoke() {
        when (this.priceState) {
            0 -> {
                // Both visibility flags are cleared before the payment result is reset.
                setBooleanState(this.progressColor as MutableState<Boolean>, false)
                (this.coverImage as MutableState<Boolean>).value = false
                val model = this.priceToPayRiskOptionsBuilder as PaymentViewModel
                model.resetPaymentResult()
                // The pending timer is cancelled and the field then cleared, so a second run of
                // this action finds null and skips the cancel.
                val t: CountDownTimer? = model.pendingJob
                t?.cancel()
                model.pendingJob = null
                (this.dialoogOpener as Function0<Unit>).invoke()
            }
            // Hides the view, runs the nested action, then reports a code to the callback.
            1 -> {
                (this.progressColor as MutableState<Boolean>).value = false
                (this.priceToPayRiskOptionsBuilder as ReviewActionLambda).invoke()
                // The reported code depends only on the inventory type: ordinal 0 gives 0, and
                // ordinal 1 or higher gives 2.
                val integer = if ((this.coverImage as InventoryType).ordinal != 0) 2 else 0
                (this.dialoogOpener as Function1<Int, Unit>).invoke(integer)
            }
            // Clears both flags and empties the text before resetting the pay view model's state.
            2 -> {
                (this.progressColor as MutableState<Boolean>).value = false
                (this.coverImage as MutableState<String>).value = ""
                (this.dialoogOpener as MutableState<Boolean>).value = false
                (this.priceToPayRiskOptionsBuilder as PayViewModel).resetState()
            }
            // Validates the three password fields in a fixed order, showing a toast and stopping
            // at the first failure, and only then sends the request.
            3 -> {
                val state = this.coverImage as MutableState<*>
                val context = this.priceToPayRiskOptionsBuilder as Context
                // Fires only when all three fields are blank; with only the current password
                // filled, this check passes and the next one reports the empty new password.
                if ((state.value as ResetPasswordUiState).currentPassword.isBlank() && (state.value as ResetPasswordUiState).newPassword.isBlank() && (state.value as ResetPasswordUiState).confirmPassword.isBlank()) {
                    AppUtils.showToast(context, "Fields Cannot be empty")
                    return
                }
                if ((state.value as ResetPasswordUiState).newPassword.isBlank()) {
                    AppUtils.showToast(context, "New Password Cannot be empty")
                    return
                }
                // The pattern needs at least one digit, one lowercase letter, one uppercase letter
                // and no whitespace, together with a length of at least 6: "Abc123" passes,
                // "abc123" fails for lacking an uppercase letter, and "Ab 1234" fails for the
                // space.
                if ((state.value as ResetPasswordUiState).newPassword.isBlank() || (state.value as ResetPasswordUiState).newPassword.length < 6 || !Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$").matcher((state.value as ResetPasswordUiState).newPassword).matches()) {
                    AppUtils.showToast(context, "Password must contain at least 6 digits with upperCase and lower case characters")
                    return
                }
                if ((state.value as ResetPasswordUiState).confirmPassword.isBlank()) {
                    AppUtils.showToast(context, "Confirm Password Cannot be empty")
                    return
                }
                // Reached only once both new and confirm fields are non-blank, so this compares
                // two filled values exactly, case included.
                if ((state.value as ResetPasswordUiState).newPassword != (state.value as ResetPasswordUiState).confirmPassword) {
                    AppUtils.showToast(context, "Password Do not Match")
                    return
                }
                val model = this.progressColor as LocalDatastoreViewModel
                // The access token from the datastore view model is sent as a bearer authorization
                // value.
                val formData = "Bearer " + model.getAccessToken()
                val userDetails: UserDetails? = model.userDetails
                val objValue = userDetails?._id.toString()
                val model1 = this.dialoogOpener as ResetPasswordViewModel
                val passwordState = model1.resetPasswordState
                val resetPasswordInfo = ResetPasswordInfo(
                    passwordState.value.currentPassword,
                    passwordState.value.confirmPassword,
                    objValue
                )
                // The request runs in the reset-password view model's scope, so it is cancelled if
                // that view model is cleared.
                model1.viewModelScope.launch {
                    resetPasswordRequest(model1, formData, resetPasswordInfo)
                }
            }
            // Flips the toggle before building the request, so the UI changes regardless of how
            // loading the wish list turns out.
            5 -> {
                val a = this.progressColor as MutableState<Boolean>
                a.value = !a.value
                val details: UserDetails? = (this.priceToPayRiskOptionsBuilder as LocalDatastoreViewModel).userDetails
                // With no stored user details, the user id sent is an empty string.
                val userId = details?._id ?: ""
                val dto = this.dialoogOpener as SpecialOffersResultDto
                val offerHotel: OfferHotelDto? = dto.hotel
                val hotelId = offerHotel?._id
                val originalItemId = dto._id
                // The offer's own id fills two positions of the request, and the hotel id is null
                // when the offer has no hotel.
                var wishListResponse = WishListResponse(
                    "SPECIAL_OFFER",
                    userId,
                    null,
                    originalItemId,
                    null,
                    null,
                    hotelId,
                    originalItemId
                )
                (this.coverImage as WishListViewModel).loadWishList(wishListResponse)
            }
            // Saves the typed review text into the trip view model's state, then builds and
            // submits a Reviews object from the rating state and the same text.
            6 -> {
                val j = this.progressColor as MutableState<String>
                val value = j.value
                val model = this.priceToPayRiskOptionsBuilder as StayReviewTripViewModel
                val a = model.uiState
                a.value = a.value.copy(reviewText = value)
                val state = this.coverImage as MutableState<*>
                val d = (state.value as StayReviewState).overallRating
                val b = (state.value as StayReviewState).firstCategoryRating
                val d2 = (state.value as StayReviewState).secondCategoryRating
                val d3 = (state.value as StayReviewState).thirdCategoryRating
                val d4 = (state.value as StayReviewState).fourthCategoryRating
                val d5 = (state.value as StayReviewState).fifthCategoryRating
                val d6 = (state.value as StayReviewState).sixthCategoryRating
                val i = (state.value as StayReviewState).secondComment
                val b2 = (state.value as StayReviewState).firstComment
                val j2 = (state.value as StayReviewState).thirdComment
                val k = (state.value as StayReviewState).fourthComment
                val l = (state.value as StayReviewState).fifthComment
                val m = (state.value as StayReviewState).sixthComment
                val j3 = j.value
                val o: ReviewTripModel? = (state.value as StayReviewState).trip
                // Ratings and comments come from the rating state, and the hotel, user and trip id
                // come from its trip, each null when no trip is set; the last three positions are
                // always null.
                val reviews = Reviews(
                    d,
                    b,
                    d2,
                    d3,
                    d4,
                    d5,
                    d6,
                    i,
                    b2,
                    j2,
                    k,
                    l,
                    m,
                    j3,
                    o?.hotel,
                    o?.user,
                    o?.tripId,
                    null,
                    null,
                    null
                )
                val model1 = this.dialoogOpener as ReviewStayViewModel
                // Submission runs in the review view model's scope, so leaving the screen can
                // cancel it.
                model1.viewModelScope.launch {
                    submitReview(model1, reviews)
                }
            }
            // Stores the two comment texts as the third and fourth comments, then advances through
            // the pager action.
            7 -> {
                val j4 = this.progressColor as MutableState<String>
                val value2 = j4.value
                val model = this.priceToPayRiskOptionsBuilder as StayReviewTripViewModel
                val a = model.uiState
                a.value = a.value.copy(thirdComment = value2)
                val j5 = this.coverImage as MutableState<String>
                val value3 = j5.value
                a.value = a.value.copy(fourthComment = value3)
                (this.dialoogOpener as ViewPagerActionLambda).invoke()
            }
            // Rejects a rating whose whole-number part is 0, so 0.7 shows the toast while 1.5 is
            // stored unchanged as 1.5.
            8 -> {
                val state = this.coverImage as MutableFloatState
                if (state.floatValue.toInt() == 0) {
                    AppUtils.showToast(this.priceToPayRiskOptionsBuilder as Context, "Rating cannot be empty")
                    return
                }
                val d11 = state.floatValue.toDouble()
                val a = (this.dialoogOpener as StayReviewTripViewModel).uiState
                a.value = a.value.copy(overallRating = d11)
                (this.progressColor as ViewPagerActionLambda).invoke()
            }
            // Keeps only ticket items with a positive quantity, turns each into an Upgrade,
            // publishes the request, then raises the flag.
            9 -> {
                val a = (this.dialoogOpener as UpgradeTicketsState).items as Iterable<*>
                val list = ArrayList<UpgradeTicketState>()
                for (item in a) {
                    val item = item as UpgradeTicketState
                    // For item quantities 2, 0 and 1, only the first and third items go into the
                    // request.
                    if (item.quantity > 0) {
                        list.add(item)
                    }
                }
                val list2 = ArrayList<Upgrade>()
                for (item in list) {
                    val ticket: UpgradeTicket? = item.ticket
                    // A missing ticket gives an empty name but the quantity is still sent.
                    val name = ticket?.name ?: ""
                    list2.add(Upgrade(name, item.quantity))
                }
                val s = this.priceToPayRiskOptionsBuilder as String
                val upgradeTicketTransactionRequest = UpgradeTicketTransactionRequest(s, list2)
                (this.progressColor as MutableState<UpgradeTicketTransactionRequest>).value = upgradeTicketTransactionRequest
                (this.coverImage as MutableState<Boolean>).value = true
            }
            // Sends a phone verification only when the phone is non-empty and all digits;
            // otherwise it returns without any message.
            10 -> {
                val state = this.coverImage as MutableState<*>
                val h = (state.value as EditProfileState2).phone
                if (h.length <= 0 || !AppUtils.isDigitsOnly(h)) return
                val s = this.priceToPayRiskOptionsBuilder as String
                val getOtpBody = GetOtpBody(h, "PHONE_NUMBER", s)
                // The cast binds before the concatenation, so the third slot must hold the token
                // string itself.
                val s2 = "Bearer " + this.progressColor as String
                (this.dialoogOpener as UpdateUserProfileViewModel).verifyAndUpdateProfile(s2, getOtpBody)
            }
            else -> {
                // Here the first slot is a three-argument callback and receives the offer hotel,
                // the item id and the experience id, each of which may be null.
                val d = this.progressColor as SpecialOfferItem?
                val s = d?.itemId
                val experience = this.coverImage as WishListedExperience?
                val s3 = experience?._id
                (this.priceToPayRiskOptionsBuilder as Function3<OfferHotel?, String?, String?, Unit>)
                    .invoke(this.dialoogOpener as OfferHotel?, s, s3)
            }
        }
    }
}
