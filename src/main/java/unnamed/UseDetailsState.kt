package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketResponse

/**
 * The name entered on an event ticket's use-details form (also the complementary ticket form),
 * and the complementary ticket request's progress: loading, the accepted ticket, whether it
 * succeeded, and the error's message.
 */
data class UseDetailsState(
    val name: String = "",
    val isLoading: Boolean = false,
    val complementaryTicketData: ComplementaryTicketResponse? = null,
    val isComplementarySuccess: Boolean = false,
    val errorMessage: String? = null
)
