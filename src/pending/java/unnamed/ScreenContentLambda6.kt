/*
 * Stores every argument of one chatContent call and forwards them, together with the composer,
 * when invoked as a (Composer, Int) function.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ScreenContentLambda6(
    val modifierOne: Modifier,
    val shape: PanelShape,
    val onFilterChangeAction: (Any) -> Unit,
    val iconButton: ActionChainScope,
    val onClose: () -> Unit,
    val elevation: Float,
    val filterState: PackageFilterState,
    val listingState: LocationRoute,
    val searchViewModel: SearchPackagesViewModel,
    val packageFiltersState: PackagesFiltersBaseState,
    val onFilterChange: (Any) -> Unit,
    val theme: InvalidationCallback,
    val priceRangeViewModel: PriceRangeViewModel,
    val onAction1: ViewGroupLambda,
    val onAction2: ViewGroupLambda,
    val content: (Any, Any) -> Unit,
    val userDetails: UserDetails,
    val onAction3: (Any) -> Unit,
    val onAction4: (Any) -> Unit,
    val onAction5: (Any) -> Unit,
    val onAction6: (Any) -> Unit,
    val contentColor: ColorSpec,
    val modifierThree: ViewGroupLambda,
    val modifierFour: ViewGroupLambda,
    val pagerAction: SwipeDismissState,
    val flagsOne: Int,
    val flagsTwo: Int,
    val flagsThree: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flags mask gets its lowest bit set before mixing; the other two are mixed
        // unchanged, and the incoming p2 is not used.
        val x =mixBits(flagsOne or 1)
        val x1 = mixBits(flagsTwo)
        val x2= mixBits(flagsThree)
        // The argument order has to match chatContent's parameters exactly: several neighbours
        // share a type, such as onAction1 and onAction2 or onAction3 through onAction6, so a swap
        // would still compile but wire the wrong callback.
        chatContent(
            modifierOne, shape, onFilterChangeAction, iconButton, onClose, elevation,
            filterState, listingState, searchViewModel, packageFiltersState, onFilterChange,
            theme, priceRangeViewModel, onAction1, onAction2, content, userDetails,
            onAction3, onAction4, onAction5, onAction6, contentColor, modifierThree,
            modifierFour, pagerAction, p1,  x,  x1,  x2
        )
    }
}
