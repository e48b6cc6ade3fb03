/*
 * Applies the captured search info to the special-offers view model's filters and then sets the
 * captured state to false. The constructor stores its four arguments unchanged, and invoke runs
 * the same two steps for every value of kind.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import kotlin.jvm.internal.Lambda

class ClearOfferLambda : Lambda<Unit>, Function0<Unit> {
    val kind: Int
    val viewModel: GetSpecialOffersViewModel
    val searchInfo: SearchListingsInfo
    /**
     * Set to false only after updateSearchFilters has returned, so the filters are already updated
     * when this change is made.
     */
    val visibleState: MutableState<Any?>

    constructor(
        getSpecialOffersViewModel: GetSpecialOffersViewModel,
        searchListingsInfo: SearchListingsInfo,
        mutableStateOf: MutableState<Any?>,
        j: Int
    ) : super(0) {
        kind = j
        viewModel = getSpecialOffersViewModel
        searchInfo = searchListingsInfo
        visibleState = mutableStateOf
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.updateSearchFilters(searchInfo)
                visibleState.value = false
            }
            1 -> {
                viewModel.updateSearchFilters(searchInfo)
                visibleState.value = false
            }
            2 -> {
                viewModel.updateSearchFilters(searchInfo)
                visibleState.value = false
            }
            else -> {
                viewModel.updateSearchFilters(searchInfo)
                visibleState.value = false
            }
        }
    }
}
