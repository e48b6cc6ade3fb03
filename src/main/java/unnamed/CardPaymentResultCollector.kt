/*
 * Turns each Resource emission from a card payment request into the view model's UI state, applied
 * atomically through update. Loading keeps the other fields and sets isLoading. Error keeps the
 * state but clears the response and stores the message. Any Resource subtype other than these
 * three throws NoWhenBranchMatchedException.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.paystack.PayStackResponse
import kotlinx.coroutines.flow.update

import kotlin.NoWhenBranchMatchedException

class CardPaymentResultCollector(val model: CardPaymentViewModel) {
    suspend fun collect(it: Resource<*>) {
        model.mutableUiState.update { current ->
            when (it) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Success -> CardPaymentUiState(
                    isLoading = false,
                    response = it.data as PayStackResponse,
                    isSuccess = true,
                    errorMessage = null
                )

                is Resource.Error -> current.copy(
                    isLoading = false,
                    response = null,
                    isSuccess = false,
                    errorMessage = it.message
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
