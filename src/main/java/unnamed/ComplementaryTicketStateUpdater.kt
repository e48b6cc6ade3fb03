/*
 * Folds each loading, success or error resource event into the view model's complementary ticket
 * state flow, changing only the loading, data, success and error fields through copy so every
 * other field of the state carries over.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketResponse
import kotlinx.coroutines.flow.update

class ComplementaryTicketStateUpdater(
    private val model: ComplementaryViewModel
) {
    suspend fun invoke(event: Resource<*>) {

        // update may rerun this lambda when another writer changes the flow in between, so each
        // branch computes its result from the given state alone.
        model.complementaryStateFlow.update { state ->
            when (event) {
                is Resource.Loading -> state.copy(
                    isLoading = true
                )

                is Resource.Success<*> -> {
                    // A success carrying anything but a ComplementaryTicketResponse, null
                    // included, throws at this cast and leaves the flow unchanged.
                    val data =
                        event.data as ComplementaryTicketResponse
                    state.copy(
                        isLoading = false,
                        complementaryTicketData = data,
                        isComplementarySuccess = true,
                        errorMessage = null
                    )
                }

                is Resource.Error -> state.copy(
                    isLoading = false,
                    complementaryTicketData = null,
                    isComplementarySuccess = false,
                    errorMessage = event.message
                )
            }
        }
    }
}
