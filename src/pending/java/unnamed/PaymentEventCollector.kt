package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import kotlinx.coroutines.flow.update

/**
 * Atualiza o estado da transação de acordo com cada evento de pagamento
 */
class PaymentEventCollector(
    private val viewModel: PaymentViewModel
) {
    /**
     * Each event replaces the whole status atomically, so a loading flag set earlier is cleared by
     * the following success or error result.
     */
    suspend fun handle(event: Resource<*>) {

        viewModel.mutableTransactionStatus.update {
            // Exhaustive over the three event kinds; adding a new event type requires a branch
            // here.
            when (event) {
                is Resource.Loading -> it.copy(loading = true)
                // Todos os campos são substituídos: loading, resultado, sucesso, erro
                is Resource.Success -> it.copy(false, event.message, true, null)
                is Resource.Error -> it.copy(false, null, false, event.message)
            }
        }
    }

}
