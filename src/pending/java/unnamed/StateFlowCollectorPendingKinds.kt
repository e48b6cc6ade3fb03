/*
 * Hands each emitted value to the object in target, with id choosing how. Kinds 1, 3, 10, 12 and
 * 15 take a Resource and turn its Loading, Success or Error case into a copy of the target view
 * model's immutable state. Kind 8 stores the value as is, and kind 0 ignores it and acts on a
 * view. Kinds 1, 3, 10 and 12 write through update, while 15 reads and assigns state.value
 * directly. The collector keeps no state of its own between emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.View

import androidx.compose.runtime.MutableFloatState

import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import com.app.tripitacaandroidapplication.network.domain.models.business.BusinessProfile
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.notifications.NotificationCountResponse
import com.app.tripitacaandroidapplication.network.domain.models.paystack.PayStackResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update

/**
 * The kinds of [StateFlowCollector] whose targets' states are not yet in the form these kinds write
 * (the business, card payment, notifications, price range and trips view
 * models' states), or that use classes no file holds
 * (0: ViewSession, Api34Helper; 8: HeldValue, and a `ValueHolder` with a `state`, which no file holds;
 * 15: AppLog).
 * Nothing in the build makes these kinds. They wait here as the first commit wrote them and go back
 * into [StateFlowCollector] when those are in.
 */
class StateFlowCollectorPendingKinds(val target: Any?, val id: Int) : FlowCollector<Any?> {

    /**
     * A target or value of the wrong type for the id throws ClassCastException at the cast; an id
     * outside the seven listed matches no branch and the value is dropped.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val session = target as ViewSession
                // On devices below API 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.perform(session.getService(), session.view as View)
                }
            }
            1 -> {
                val result = value as Resource<*>
                val model = target as BusinessViewModel
                // update runs the lambda in a compare-and-set loop and may run it more than once
                // if another writer gets in, so the lambda only builds a copy.
                model.state.update {
                    // Loading here also clears isSuccess and error, while kinds 3, 10 and 12 keep
                    // the previous values until the result arrives.
                    when (result) {
                        is Resource.Loading -> it.copy(isLoading = true, isSuccess = false, error = null)
                        is Resource.Success -> it.copy(
                            isLoading = false,
                            isSuccess = true,
                            error = null,
                            data = result.data as BusinessProfile?
                        )
                        is Resource.Error -> it.copy(isLoading = false, isSuccess = false, error = result.message, data = null)
                    }
                }
            }
            3 -> {
                val result = value as Resource<*>
                val model = target as CardPaymentViewModel
                model.state.update {
                    // Error nulls response, so a payment response from an earlier success does not
                    // survive a later failure.
                    when (result) {
                        is Resource.Loading -> it.copy(isLoading = true)
                        is Resource.Success -> it.copy(
                            isLoading = false,
                            response = result.data as PayStackResponse?,
                            isSuccess = true,
                            error = null
                        )
                        is Resource.Error -> it.copy(isLoading = false, response = null, isSuccess = false, error = result.message)
                    }
                }
            }
            // Overwrites the whole held state; nothing from the previous value is kept.
            8 -> (target as ValueHolder).state.value = value as HeldValue
            10 -> {
                val result = value as Resource<*>
                val model = target as NotificationsViewModel
                model.state.update {
                    // A Success whose data is null still sets isSuccess to true, with data null.
                    when (result) {
                        is Resource.Loading -> it.copy(isLoading = true)
                        is Resource.Success -> it.copy(
                            isLoading = false,
                            isSuccess = true,
                            error = null,
                            data = result.data as NotificationCountResponse?
                        )
                        is Resource.Error -> it.copy(isLoading = false, isSuccess = false, error = result.message, data = null)
                    }
                }
            }
            12 -> {
                val result = value as Resource<*>
                val state = (target as PriceRangeViewModel).state
                state.update {
                    // Loading keeps the old data, so a price range already shown stays visible
                    // until Success or Error replaces it.
                    when (result) {
                        is Resource.Loading -> it.copy(isLoading = true)
                        is Resource.Success -> it.copy(
                            isLoading = false,
                            isSuccess = true,
                            error = null,
                            data = result.data as PriceRange?
                        )
                        is Resource.Error -> it.copy(isLoading = false, isSuccess = false, error = result.message, data = null)
                    }
                }
            }
            15 -> {
                val result = value as Resource<*>
                val model = target as TripsViewModel
                // Success leaves error untouched, so an error message from an earlier failure
                // stays alongside the success message.
                if (result is Resource.Success) {
                    val state = model.state
                    state.value = state.value.copy(
                        isLoading = false,
                        cancelResponse = result.data as TransactionResponse?,
                        successMessage = "Cancelled Successfully"
                    )
                } else if (result is Resource.Loading) {
                    val state = model.state
                    state.value = state.value.copy(isLoading = true)
                } else if (result is Resource.Error) {
                    val state = model.state
                    val current = state.value
                    // Error still passes on any transaction data the failed Resource carries,
                    // rather than clearing it.
                    val cancelResponse = result.data as TransactionResponse?
                    val message = result.message
                    // toString turns a null message into the text "null", so error is never set to
                    // null here.
                    state.value = current.copy(
                        isLoading = false,
                        cancelResponse = cancelResponse,
                        error = message.toString()
                    )
                    // The log line is written after the state has changed and carries the same
                    // message, which may be null.
                    AppLog.logger.error("Error cancelling trip $message")
                }
            }
        }
    }
}
