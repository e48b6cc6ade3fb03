package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.EventEarnings

/**
 * The affiliate view model's three request states (its callers copy them positionally in this
 * field order): the events the user is an affiliate of, the user's earnings from an event, and
 * the answer to a registration as an affiliate.
 */
data class AffiliatedEventsState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val data: List<Any?>? = null
)

data class AffiliateEarningsState(
    val isLoading: Boolean = false,
    val isSuccessFul: Boolean = false,
    val isError: String? = null,
    val successResponse: EventEarnings? = null
)

data class AffiliateRegistrationState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val response: String? = null
)
