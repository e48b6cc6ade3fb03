package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

/*
 * Payment names the waiting payment files call, joined to what the build holds under other names.
 */

/** The partial trip's id under its Java getter name. */
fun CreatePartialTripResponse.get_id(): String? = _id

/** The back end's partial-payment transaction (TripitacaApiService.createPartialTransaction) as its repository names it. */
suspend fun CreatePartialTransactionRepository.createPartialTransaction(body: PartialTransactionBody) =
    apiService.createPartialTransaction(body)
