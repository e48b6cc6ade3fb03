/*
 * Forwards a payment submission to createTransactionUseCase. It passes the pair's String, then
 * userDetails' _id (null when userDetails is null), then the pair's Resource, and returns the
 * result.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class PaymentMethodSubmit ( private val viewModel: PaymentMethodViewModel, private val userDetails: UserDetails? ){
    suspend operator fun invoke ( param:Pair< Resource<*>,String> )
        = viewModel.createTransactionUseCase(param.second, userDetails?._id, param.first)
}
