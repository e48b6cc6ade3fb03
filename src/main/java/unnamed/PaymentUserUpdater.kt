/*
 * When user details are present, copies the current form state with user set to their _id and
 * stores it back through updateState. Null details leave the form untouched.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

suspend fun updatePaymentUser(
    userDetails: UserDetails?,
    viewModel: PaymentViewModel
){
    userDetails?.let {
        val mutableFormState = viewModel.mutableFormState
        mutableFormState.updateState(null, mutableFormState.value.copy(user = userDetails._id))
    }
}
