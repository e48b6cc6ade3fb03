package com.app.tripitacaandroidapplication.features.traveller.events.viewmodels

import com.app.tripitacaandroidapplication.network.data.remote.dto.event_installment.EventInstallmentDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.CalculateEventInstallmentPrice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.DispatcherProvider
import unnamed.NetworkUtils
import unnamed.Resource
import unnamed.BaseEventModel
import unnamed.ConfirmInfoState
import unnamed.CreateAnonymousOrderUseCase
import unnamed.ListState
import unnamed.MutableEventFlow
import unnamed.ObResponse
import unnamed.PaymentRepository
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel

class ConfirmPayViewModel(
    private val createAnonymousOrderUseCase: CreateAnonymousOrderUseCase,
    private val calculateEventInstallmentPriceUseCase: PaymentRepository
):ViewModel(){
    /**
     * Uses the same ConfirmInfoState type as the attendee form, so a filled form can be passed
     * across unchanged.
     */
    private val attendeeState = MutableStateFlow(ConfirmInfoState())
    val attendeeStateFlow = attendeeState.asStateFlow()

    private val paymentState = MutableStateFlow(ListState())
    val paymentStateFlow = paymentState.asStateFlow()

    /**
     * Exposes only the read side, so callers can observe but not emit.
     */
    val eventStateFlow = MutableEventFlow<Any?>().asStateFlow()

    /**
     * The outer null marks "no payment result yet"; a Result then carries either the response or
     * the failure.
     */
    private val paymentEventState = MutableEventFlow<Result<ObResponse<BaseEventModel>>?>()
    val paymentEventStateFlow = paymentEventState.asStateFlow()

    /** The order's transaction, once the event cart is ordered: what the payment step pays. */
    private val orderState = MutableStateFlow<TransactionResponse?>(null)
    val orderStateFlow = orderState.asStateFlow()

    /** The event cart last priced (SubmitEventCartPayment's request): the trips and buyer that are ordered once it is priced. */
    private var pricedCart: CalculateEventInstallmentPrice? = null

    /** Edits the attendee's details on the confirm form. */
    fun updateAttendee(change: (ConfirmInfoState) -> ConfirmInfoState) = attendeeState.update(change)

    /** The event cart's price to pay now (POST /trip/calculate_trip_price/installment), as a request flow. */
    fun calculateInstallmentPriceUseCase(cart: CalculateEventInstallmentPrice): Flow<Any?> {
        pricedCart = cart
        return NetworkUtils.collectDeferred(DispatcherProvider.io) {
            createAnonymousOrderUseCase.repository.apiService.calculateEventInstallmentPrice(cart).toDomain()
        }
    }

    /**
     * Each result of the cart's pricing: loading, the error's message, or (priced) the cart ordered with
     * its transaction, the event's tickets under the discount code typed; the transaction is kept to pay.
     */
    suspend fun onInstallmentPriceResult(result: Any?) {
        when (result) {
            is Resource.Loading<*> -> paymentState.update { it.copy(isLoading = true, text = "") }
            is Resource.Error<*> -> paymentState.update { it.copy(isLoading = false, text = result.message.orEmpty()) }
            is Resource.Success<*> -> {
                val cart = pricedCart ?: return
                val code = attendeeState.value.couponCode.ifEmpty { null }
                val trips = cart.purchasedTrips.map { if (it.event != null) it.copy(discountCode = code) else it }
                createAnonymousOrderUseCase(AnonymousOrderRequest(trips, cart.additionalInfoPayload)).collect { order ->
                    when (order) {
                        is Resource.Loading<*> -> Unit
                        is Resource.Error<*> -> paymentState.update { it.copy(isLoading = false, text = order.message.orEmpty()) }
                        is Resource.Success<*> -> {
                            paymentState.update { it.copy(isLoading = false, text = "") }
                            orderState.value = order.data as TransactionResponse?
                        }
                    }
                }
            }
        }
    }

}
