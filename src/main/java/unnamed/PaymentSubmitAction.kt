/*
 * Builds an MpesaStkBodyInfo from a phone number and a transaction id, then starts the view
 * model's getMpesaResponse in viewModelScope. The request therefore runs after invoke returns and
 * is tied to the view model's lifetime. Both branches clean the phone text the same way, with a
 * trim and then PhoneNumbers.normalize. They differ only in where the phone and the transaction
 * come from.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import kotlinx.coroutines.launch

/**
 * type 0 reads the text of a ListState and the transaction of a PayNowUiState; any other type
 * expects a String phone and a ContactUsUiState.
 */
class PaymentSubmitAction(
    private val viewModel: PaymentViewModelViewModel,
    private val state: MutableState<Any>,
    private val type: Int
) : Function1<Any, Unit> {


    override fun invoke(it: Any) {
        when (type) {
            0 -> {
                val accountRef = (it as ListState).text
                // The casts throw ClassCastException when state or the argument does not match
                // what type selects.
                val payNowState =
                    state.value as PayNowUiState
                val info =
                    MpesaStkBodyInfo(
                        PhoneNumbers.normalize(
                            StringUtils.trim(accountRef).toString()
                        ), payNowState.transaction?._id)
                // launch returns at once, and any response or failure is handled inside the view
                // model, not here.
                viewModel.viewModelScope.launch {
                    viewModel.getMpesaResponse(info)
                }
            }

            else -> {
                val phone = it as String
                // In this branch the transaction is cast to a nullable TransactionResponse. A
                // missing transaction therefore sends a null id instead of throwing.
                val paymentState =
                    state.value as ContactUsUiState
                val info =
                    MpesaStkBodyInfo(
                        PhoneNumbers.normalize(
                            StringUtils.trim(phone).toString()
                        ), (paymentState.transaction as TransactionResponse?)?._id)
                viewModel.viewModelScope.launch {
                    viewModel.getMpesaResponse(info)
                }

            }
        }
    }
}
