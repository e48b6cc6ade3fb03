/*
 * Immutable state for one special offer: a loading flag, its id, an optional error text, and the
 * offer in both transfer and domain form, each nullable.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult

data class SpecialOfferState(
    val isLoading: Boolean,
    val specialOfferDetails: SpecialOffersResultDto?,
    val specialOffer: SpecialOffersResult?,
    val specialOfferId: String,
    val errorMessage: String?
)
