/*
 * Submits the entered account number with the access data to the repository and stores the result
 * in the error state, with loading set around the call.
 */
package unnamed

import com.paystack.android.core.api.models.AccessCodeData

class ChargeAccessCodeLambda(private val owner: AccessCodeChargeModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadingState.updateState(null, true)
        val accessData: AccessCodeData = owner.accessData
        val s = accessData.S
        // The account number state must hold a String, or this cast throws.
        val value = owner.accountNumberState.value as String
        val resultState = owner.errorState
        val result = owner.repository.submitAccessCode(s, value, accessData.a0)
        resultState.updateState(null, result)
        owner.loadingState.updateState(null, false)
    }
}
