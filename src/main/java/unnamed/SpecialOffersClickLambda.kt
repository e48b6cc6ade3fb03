/*
 * Click handler for special offers. It navigates to a details or booking route and tells
 * GetSpecialOffersViewModel which offer was chosen. kind decides the expected argument type and
 * the order of these steps. The two-argument constructor fixes kind to 1.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult

class SpecialOffersClickLambda(
    private val kind: Int,
    private val navigator: NavController,
    private val viewModel: GetSpecialOffersViewModel,
) : (Any?) -> Unit {

    constructor(viewModel: GetSpecialOffersViewModel, navigator: NavController) : this(1, navigator, viewModel)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 receives a bare id string and navigates before selecting the offer by
                // that id.
                val specialId = p1 as String
                navigator.navigate("Special_offer_details_screen")
                viewModel.selectOfferById(specialId)
            }
            1 -> {
                // Kind 1 maps the domain result to its DTO, selects it, then also selects by id,
                // all before navigating.
                val dto = ModelMappers.toSpecialOffersResultDto(p1 as SpecialOffersResult)
                viewModel.selectOffer(dto)
                viewModel.selectOfferById(p1.get_id())
                navigator.navigate("Special_offer_details_screen")
            }
            2 -> {
                navigator.navigate("Special_offer_details_screen")
                viewModel.selectOffer(p1 as SpecialOffersResultDto)
            }
            // Only kind 3 opens the booking screen; 2 and any other value open details.
            3 -> {
                navigator.navigate("Special_offer_book_screen")
                viewModel.selectOffer(p1 as SpecialOffersResultDto)
            }
            else -> {
                navigator.navigate("Special_offer_details_screen")
                viewModel.selectOffer(p1 as SpecialOffersResultDto)
            }
        }
    }
}
