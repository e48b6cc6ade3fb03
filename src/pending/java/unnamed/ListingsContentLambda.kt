/*
 * Recomposes the listings screen: when Compose reruns the group, invoke calls ListingsScreen again
 * with every captured argument and the three flag words saved from the original call.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Many callbacks share the same function type, so a swapped pair still compiles yet wires events
 * to the wrong handler; keep the fields in ListingsScreen's parameter order.
 */
class ListingsContentLambda(
    private val modifier: Modifier,
    private val sheetState: SheetState,
    private val onFilterChange: (Any?) -> Unit,
    private val cornerRadius: Float,
    private val onDismiss: () -> Unit,
    private val onApply: (Any?, Any?) -> Unit,
    private val listingsViewModel: GetListingsViewModel,
    private val locationViewModel: LocationViewModel,
    private val filterState: RecommendedLocationState,
    private val userDetails: UserDetails,
    private val onSearchChange: (Any?) -> Unit,
    private val onLocationSelected: (Any?) -> Unit,
    private val onPriceChanged: (Any?) -> Unit,
    private val listener: FiltersBaseState,
    private val onSortChanged: (Any?, Any?) -> Unit,
    private val onFilterToggled: (Any?) -> Unit,
    private val onDateSelected: (Any?) -> Unit,
    private val onMapMoved: (Any?) -> Unit,
    private val onCameraIdle: (Any?) -> Unit,
    private val onMarkerTapped: (Any?) -> Unit,
    private val onListingScrolled: (Any?, Any?, Any?) -> Unit,
    private val onPinDropped: (Any?) -> Unit,
    private val onBoundsChanged: (Any?) -> Unit,
    private val onLocationPicked: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onClear: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags passed in are ignored; the saved words changed, changed1 and changed2
     * describe the arguments instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // changed or 1 sets bit 0 of the first word, which under Compose's flag convention forces
        // this restart to recompose rather than skip; each word goes through updateChangedFlags
        // before being passed.
        ListingsScreen(modifier,
            sheetState,
            onFilterChange,
            cornerRadius,
            onDismiss,
            onApply,
            listingsViewModel,
            locationViewModel,
            filterState,
            userDetails,
            onSearchChange,
            onLocationSelected,
            onPriceChanged,
            listener,
            onSortChanged,
            onFilterToggled,
            onDateSelected,
            onMapMoved,
            onCameraIdle,
            onMarkerTapped,
            onListingScrolled,
            onPinDropped,
            onBoundsChanged,
            onLocationPicked,
            onRetry,
            onClear,
            onBack,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2))
    }
}
