package unnamed

/**
 * A null list and an empty list are both allowed, and the default is empty rather than null.
 */
data class HostSpecialOffersState(
    val hostOffers: List<TripPlanSpecialOffer>? = emptyList(),
    val isLoading: Boolean = false
)
