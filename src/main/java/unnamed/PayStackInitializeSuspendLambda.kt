/*
 * Starts a Paystack order transaction through the holder's payment API and maps the response to
 * the domain model, returning any thrown exception as a failed Result.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.paystack.PayStackResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.paystack.PayStackResponse
import com.app.tripitacaandroidapplication.network.domain.models.paystack.request.PayStackRequestBody

suspend fun PaymentApiHolder.initializePayStack(
        paystackRequestBody: PayStackRequestBody,
    ): Result<PayStackResponse> {
        // runCatching also catches coroutine cancellation, so a cancelled call returns as a
        // failure.
        return runCatching {
            return@runCatching with(PayStackResponseDto) { paymentApi.initializePayStackOrderTransaction(paystackRequestBody).toDomain() }
        }
    }
