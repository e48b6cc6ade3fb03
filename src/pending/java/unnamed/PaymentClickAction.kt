/*
 * Acts on a payment click by type. Type 0 passes q27, built from the view model and the current
 * PaymentState, to fz1.J with ix.W(viewModel). Every other type clears the state flag and calls
 * onDismiss, in opposite orders for 1 and the rest.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel

class PaymentClickAction(
    private val viewModel: PaymentViewModel, private val state: MutableState<Any?>,
    private val type : Int,
) : () -> Unit {

    override fun invoke() {
        when(type){
            0 ->{
                val value = state.value as PaymentState
                fz1.J(ix.W(viewModel), null, null, q27(viewModel, value, null), 3)
            }
            1 ->{
                state.value = false
                viewModel.onDismiss()
            }
            else ->{
                viewModel.onDismiss()
                state.value = false
            }
        }
    }
}
