/*
 * Suspending call that posts a partial transaction body as an experience transaction and converts
 * the reply with toTransactionResponse. Invoking the object runs call.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

class ExperienceTransactionCall(
    private val repository: ApiServiceWrapper2,
    private val body: PartialTransactionBody,
) {
    suspend operator fun invoke() = call()

    suspend fun call() = toTransactionResponse(repository.apiService.createExperienceTransaction(body))
}
