/*
 * Handles the outcome of a request to create a partial trip. On success it builds a deposit
 * payment from the trip response and the user's details, then starts submitting it. On loading it
 * marks the booking state as loading. On error it clears loading, records the message and logs it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlinx.coroutines.launch

class CreatePartialTripLambda(private val viewModel: PartialBookingViewModel, private val body: CreatePartialTripBody, private val userDetails: UserDetails?) {
    /**
     * Each branch replaces bookingState with a copy, so the fields it doesn't set keep their
     * values.
     */
    suspend operator fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Success<*> -> {
                // Loading stays on after success; clearing it is left to the submission step.
                viewModel.bookingState.value = viewModel.bookingState.value.copy(isLoading = true)
                // The cast throws if the data is some other type. Null data gives a null response,
                // and then tripId becomes an empty string.
                val response = result.data as CreatePartialTripResponse?
                val depositAmount = (body.price?.amount ?: 0.0) * 0.3

                // The deposit is 30% of the body price, or 0 with no price. toInt truncates it, so
                // 1999.0 gives 599.7 and then 599. Missing ids become empty strings, and the
                // currency is always KES.
                val transactionBody = PartialTransactionBody(
                    tripId = response?._id ?: "",
                    userId = userDetails?._id ?: "",
                    phoneNumber = PaymentComposables2.normalizePhone(userDetails?.phoneNumber ?: ""),
                    price = UploadPrice(
                        amount = depositAmount.toInt(),
                        currency = "KES"
                    )
                )

                // Submission runs in its own coroutine on the view model scope, so this handler
                // returns before payment completes.
                viewModel.viewModelScope.launch {
                    PartialBookingSubmitLambda(viewModel, transactionBody)()
                }
            }

            is Resource.Loading -> {
                viewModel.bookingState.value = viewModel.bookingState.value.copy(isLoading = true)
            }

            is Resource.Error -> {
                // Clears loading and shows the message; toString turns a null message into the
                // text "null".
                viewModel.bookingState.value = viewModel.bookingState.value.copy(
                    isLoading = false,
                    errorMessage = result.message.toString()
                )
                // The log uses the raw message, so a null message prints as null.
                AppLogger.error("Error creating partial trip ${result.message}")
            }
        }
    }
}
