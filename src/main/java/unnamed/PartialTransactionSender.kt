/*
 * Submits a partial-transaction body through the wrapped API service, running the request inside
 * collectDeferred on TaskDispatchers.io.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

class PartialTransactionSender(val apiService: ApiServiceWrapper2) {

    fun submitPartialTransaction(
        partialTransactionBody: PartialTransactionBody
    ) =
        collectDeferred(TaskDispatchers.io) {
            apiService.submitPartialTransactionRequest(partialTransactionBody)
        }

}
