/*
 * Turns each Resource from partial transaction creation into a new copy of the view model's
 * bookingState. Loading only raises the loading flag. Error clears the flag, stores the message
 * and logs it. Success records the request's phone number and then stores the returned transaction
 * with a fixed confirmation message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

/**
 * Handles the result of partial transaction creation.
 */
class PartialTransactionResultLambda(
    private val consumer: PartialBookingViewModel,
    private val partialTransactionBody: PartialTransactionBody
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(result: Resource<*>) {
        val res = consumer.bookingState
        when (result) {
            is Resource.Loading -> res.value = res.value.copy(isLoading = true)
            is Resource.Error -> {
                res.value = res.value.copy(isLoading = false, errorMessage = result.message)
                AppLogger.error("Error creating partial transaction ${result.message}")
            }

            is Resource.Success -> {
                // A null phoneNumber in the request body is stored as an empty string.
                res.value = res.value.copy(
                    phoneNumber = partialTransactionBody.phoneNumber ?: "",
                )
                // The cast assumes Success carries a TransactionResponse; any other data type
                // throws ClassCastException here.
                res.value = res.value.copy(
                    isLoading = false,
                    transaction = result.data as TransactionResponse,
                    message = "Transaction created",
                )
            }
        }
    }
}
