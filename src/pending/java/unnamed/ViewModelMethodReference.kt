/*
 * Routes a one-argument callback to one of many view-model edits, chosen by functionIndex and
 * using the receiver held by the function-reference base class. Most branches cast the argument to
 * a String and write it into one field of an immutable UI state, either by assigning a copy to a
 * state holder's value or through update on a flow. A few launch coroutines in viewModelScope, one
 * applies elastic resistance to a drag, and the rest reshape filter lists. Receiver and argument
 * types must match the index, since a mismatched cast throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import com.paystack.android.ui.paymentchannels.card.auth.phone.PhoneNumberAuthState
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlin.math.pow
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Arity, owner, name, signature and flags go to FunctionReferenceImpl unchanged. functionIndex
 * alone decides which branch invoke runs, and any index without its own branch, including
 * negatives, falls to the min-price text parser at the end.
 */
class ViewModelMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Returns Unit for every index except 13, which returns how much of the drag delta it applied,
     * as a Float.
     */
    override fun invoke(p0: Any?): Any? {
        return when(functionIndex) {
            // Indexes 0, 5 and 10 leave the phone-number change to a method on their view model.
            0 -> {
                (this.receiver as PaymentViewModelViewModel).setPhone(p0 as String)
                Unit
            }
            // Indexes 1 to 4 each put the string into one contact field of the card payment state
            // by replacing the whole value with a copy, so each call produces one new state value.
            1 -> {
                val s = p0 as String
                val viewModel = this.receiver as CardPaymentViewModel
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    firstName = s
                )
                Unit
            }
            2 -> {
                val s = p0 as String
                val viewModel = this.receiver as CardPaymentViewModel
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    lastName = s
                )
                Unit
            }
            3 -> {
                val s = p0 as String
                val viewModel = this.receiver as CardPaymentViewModel
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    email = s
                )
                Unit
            }
            4 -> {
                val s = p0 as String
                val viewModel = this.receiver as CardPaymentViewModel
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    phoneNumber = s
                )
                Unit
            }
            5 -> {
                (this.receiver as PayViewModel).updatePhoneNumber(p0 as String)
                Unit
            }
            6 -> {
                val s = p0 as String
                // The string goes into the first copy parameter of PhoneNumberAuthState, and
                // update applies the change atomically.
                val viewModel = this.receiver as PhoneAuthViewModel
                viewModel.phoneState.update {
                    (it as PhoneNumberAuthState).copy(s)
                }

            }
            7 -> {
                val str = p0 as String
                val viewModel = this.receiver as ResetPinViewModel
                viewModel.onInputChange(str)
                Unit
            }
            8 -> {
                val str = p0 as String
                (this.receiver as ResetPinViewModel).resetPinState.update {
                    // Once newPin has four or more characters, the input is ignored and the last
                    // character is removed; below four, the input replaces newPin outright. With
                    // "123" and input "1234" the result is "1234", and a further call gives "123".
                    it.copy(
                        newPin = if (it.newPin.length >= 4) it.newPin.dropLast(1) else str
                    )
                }

            }
            9 -> {
                val str = p0 as String
                (this.receiver as ResetPinViewModel).resetPinState.update {
                    // The same rule as for newPin, applied to confirmPin.
                    it.copy(
                        confirmPin = if (it.confirmPin.length >= 4) it.confirmPin.dropLast(1) else str
                    )
                }

            }
            10 -> {
                (this.receiver as UpdateUserProfileViewModel).updatePhoneNumber(p0 as String)
                Unit
            }
            11 -> {
                val s = p0 as String
                val viewModel = this.receiver as TransactionAccessViewModel
                // The state takes the whole string on each call. The charge coroutine starts only
                // when the length is exactly 4, so typing a fifth character does not start it
                // again, while deleting back to four does.
                viewModel.accountNumberState.update { s }
                if (s.length == 4) {
                    val scope = viewModel.viewModelScope
                    scope.launch(
                        block = ChargeAccessCodeLambda(viewModel, null)
                    )
                }
                Unit
            }
            12 -> {
                val step = p0 as FlowStep
                val viewModel = this.receiver as PinViewModel
                // Removes the last character from the pin field that matches the step; dropLast(1)
                // on an empty pin leaves it empty, so extra deletes do nothing.
                viewModel.pinUiState.update {
                    when (step) {
                        FlowStep.FIRST -> {
                            it.copy(
                                firstPin = viewModel.pinUiState.value.firstPin.dropLast(1)
                            )
                        }

                        FlowStep.SECOND -> {
                            it.copy(
                                secondPin = viewModel.pinUiState.value.secondPin.dropLast(1)
                            )
                        }

                        FlowStep.THIRD -> {
                            it.copy(
                                thirdPin = viewModel.pinUiState.value.thirdPin.dropLast(1)
                            )
                        }
                    }
                }
            }
            13 -> {
                val y = (p0 as Number).toFloat()
                val sliderState = this.receiver as PullOffsetState
                // Returned as the amount of y actually applied; it stays 0 when isDragging is
                // true, since nothing moves then.
                var consumed = 0f
                if (!sliderState.isDragging) {
                    val dragOffset = sliderState.dragOffset
                    // dragOffset never goes below zero. From 10 with y of -25 it becomes 0, and
                    // consumed is -10, not -25.
                    val coerceAtLeast = (dragOffset.floatValue + y).coerceAtLeast(0f)
                    consumed = coerceAtLeast - dragOffset.floatValue
                    dragOffset.floatValue = coerceAtLeast
                    // Past the threshold the offset grows with increasing resistance
                    val elasticOffset = if (sliderState.currentOffset() <= sliderState.maxOffset.floatValue) {
                        sliderState.currentOffset()
                    } else {
                        // This value is how far past maxOffset the offset is, in multiples of
                        // maxOffset, capped at 2. Then r - r²/4 rises from 0 to 1 over that range.
                        // With maxOffset 100, an offset of 200 shows as 175, and anything from 300
                        // up shows as 200.
                        val coerceIn = (abs(sliderState.currentOffset() / sliderState.maxOffset.floatValue) - 1f).coerceIn(0f, 2f)
                        val tension = coerceIn - coerceIn.pow(2.0f) / 4
                        val extraOffset = sliderState.maxOffset.floatValue * tension
                        sliderState.maxOffset.floatValue + extraOffset
                    }
                    // With a positive maxOffset, the shown offset therefore never exceeds twice
                    // maxOffset, while dragOffset keeps the clamped sum.
                    sliderState.mutableOffset.floatValue = elasticOffset
                }
                consumed
            }
            14 -> {
                val str = p0 as String
                val viewModel = this.receiver as RegisterViewModel
                // Indexes 14, 15 and 17 write the value to both uiState and mutableUiState, so
                // readers of either holder get it. Index 16 leaves the email to updateEmail.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    firstName = str
                )
                viewModel.mutableUiState.update {
                    it.copy(
                        firstName = str
                    )
                }

            }
            15 -> {
                val str = p0 as String
                val viewModel = this.receiver as RegisterViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    lastName = str
                )
                viewModel.mutableUiState.update {
                    it.copy(
                        lastName = str
                    )
                }

            }
            16 -> {
                (this.receiver as RegisterViewModel).updateEmail(p0 as String)
                Unit
            }
            17 -> {
                val str = p0 as String
                val viewModel = this.receiver as RegisterViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    phoneNumber = str
                )
                viewModel.mutableUiState.update {
                    it.copy(
                        phoneNumber = str
                    )
                }

            }
            18 -> {
                val currentState = p0 as RegisterState
                val viewModel = this.receiver as RegisterViewModel
                // Builds the full sign-up body. Lowercasing with Locale.ROOT keeps the email the
                // same on devices whose locale has special case rules, such as the Turkish dotted
                // and dotless i.
                val authBodyInfo = AuthBodyInfo(
                    currentState.firstName,
                    currentState.lastName,
                    currentState.email.lowercase(Locale.ROOT),
                    currentState.phoneNumber,
                )
                // Index 18 sends the full details with false, while index 19 sends only the email
                // with true. Both go to the same ContinueWithEmailLambda in viewModelScope, so the
                // request is cancelled when the view model is cleared.
                val continueWithEmailBody = ContinueWithEmailBody(authBodyInfo, false)
                val scope = viewModel.viewModelScope
                scope.launch(
                    block = ContinueWithEmailLambda(viewModel, continueWithEmailBody, null)
                )
                Unit
            }
            19 -> {
                val currentState = p0 as RegisterState
                val viewModel = this.receiver as RegisterViewModel
                val authBodyInfo = AuthBodyInfo(email = currentState.email.lowercase(Locale.ROOT))
                val continueWithEmailBody = ContinueWithEmailBody(authBodyInfo, true)
                val scope = viewModel.viewModelScope
                scope.launch(
                    block = ContinueWithEmailLambda(viewModel, continueWithEmailBody, null)
                )
                Unit
            }
            // Indexes 20 to 22 each replace one field of the reset-password state by assigning a
            // copy.
            20 -> {
                val str = p0 as String
                val viewModel = this.receiver as ResetPasswordViewModel
                viewModel.resetPasswordState.value = viewModel.resetPasswordState.value.copy(
                    password = str
                )
                Unit
            }
            21 -> {
                val str = p0 as String
                val viewModel = this.receiver as ResetPasswordViewModel
                viewModel.resetPasswordState.value = viewModel.resetPasswordState.value.copy(
                    confirmPassword = str
                )
                Unit
            }
            22 -> {
                val s = p0 as String
                val viewModel = this.receiver as ResetPasswordViewModel
                viewModel.resetPasswordState.value = viewModel.resetPasswordState.value.copy(
                    otp = s
                )
                Unit
            }
            23 -> {
                val option = p0 as SortFilter
                val viewModel = this.receiver as ReviewsViewModel
                // Single choice: the option equal to the argument is selected and every other one
                // is deselected. If none are equal, all end up deselected, and equal duplicates
                // are all selected.
                val newSortOptions = viewModel.reviewsState.value.sortOptions.map {
                    if (it == option) {
                        it.withSelected(true)
                    } else {
                        it.withSelected(false)
                    }
                }
                viewModel.reviewsState.value = viewModel.reviewsState.value.copy(
                    sortOptions = newSortOptions
                )
                Unit
            }
            24 -> {
                val option = p0 as ListingFilterOption
                val viewModel = this.receiver as GetListingsViewModel
                // The same single-choice rule as the sort options, with willingness as the marker.
                val newOptions = viewModel.filtersState.value.filterOptionsState.listingFilterOptions.map {
                    if (it == option) {
                        it.copy(willingness = true)
                    } else {
                        it.copy(willingness = false)
                    }
                }
                val newFilterOptionsState = viewModel.filtersState.value.filterOptionsState.copy(
                    listingFilterOptions = newOptions
                )
                viewModel.filtersState.value = viewModel.filtersState.value.copy(
                    filterOptionsState = newFilterOptionsState
                )
                Unit
            }
            25 -> {
                val category = p0 as GuestRoomState?
                val viewModel = this.receiver as GetListingsViewModel
                // A null category leaves the filters untouched.
                if (category == null) return Unit
                val newGuestStates = viewModel.filtersState.value.guestRoomStates.map {
                    // Raises count by one on every entry equal to the argument, so an entry at 2
                    // becomes 3; other entries are kept as they are.
                    if (it == category) it.copy(count = it.count + 1) else it
                }
                viewModel.filtersState.value = viewModel.filtersState.value.copy(
                    guestRoomStates = newGuestStates
                )
                Unit
            }
            26 -> {
                val option = p0 as GuestRoomState?
                val viewModel = this.receiver as GetListingsViewModel
                if (option == null) return Unit
                // Lowers count by one on matching entries, mirroring index 25.
                val newOptions = viewModel.filtersState.value.guestRoomStates.map { category ->
                    if (category == option) category.copy(
                        count = category.count - 1
                        ) else category

                }
                viewModel.filtersState.value = viewModel.filtersState.value.copy(
                    guestRoomStates = newOptions
                )
                Unit
            }
            27 -> {
                val r = p0 as ClosedFloatingPointRange<Float>
                val sliderState = this.receiver as GetListingsViewModel
                // The slider ends become minPrice and maxPrice as doubles; priceRange itself is
                // left as it was.
                sliderState.filtersState.value = sliderState.filtersState.value.copy(
                    minPrice = r.start.toDouble(),
                    maxPrice = r.endInclusive.toDouble()
                )
                Unit
            }
            28 -> {
                val i = p0 as PriceRange
                val viewModel = this.receiver as GetListingsViewModel
                // Takes the bounds from a PriceRange and resets both the price filter and the
                // slider range to them, so 50 to 400 gives minPrice 50.0 and a 50f..400f range.
                viewModel.filtersState.value = viewModel.filtersState.value.copy(
                    minPrice = i.lowestPrice,
                    maxPrice = i.highestPrice,
                    priceRange = FloatRange(
                        i.lowestPrice.toFloat(),
                        i.highestPrice.toFloat()
                    )
                )
                Unit
            }
            else -> {
                val d = p0 as String
                val viewModel = this.receiver as GetListingsViewModel
                viewModel.filtersState.value = viewModel.filtersState.value.copy(
                    minPrice = d.toDoubleOrNull() ?: 0.0
                )
                Unit
            }

        }
    }
}
