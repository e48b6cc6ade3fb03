/*
 * Immutable screen state holding a host's special offers, which may be null, and a loading flag.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult

data class HostSpecialOffersState(
    val hostOffers: List<SpecialOffersResult>? = emptyList(),
    val isLoading: Boolean = false
)
