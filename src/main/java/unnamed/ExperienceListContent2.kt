/*
 * Fills a lazy list for one trip item: each call adds a first item built from the modifier, action
 * handler, experience list, trip item, context and navigation handler, then a second item chosen
 * by whether the trip item's type is "EVENT". The event row gets the click handlers and counters,
 * while any other type, or a null trip item, gets a row wired to the experiences view model,
 * filter, search query, date, expanded and sort state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

class ExperienceListContent2(
    private val tripItem: TripItem?,
    private val modifier: Modifier,
    private val onAction: NavigationClickHandler,
    private val experiences: List<*>,
    private val context: Context,
    private val navigationState: ImagesNavigationHandler,
    private val onItemClick: NavigationClickHandler,
    private val position: Int,
    private val label: String,
    private val count: Int,
    private val onPrimaryClick: (TripItem) -> Unit,
    private val onSecondaryClick: (TripItem) -> Unit,
    private val navigator: NavRouteHandler,
    private val onEventAction: DateSelectedCallback,
    private val isLoading: Boolean,
    private val viewModel: GetExperiencesViewModel,
    private val filterState: ImagesNavigationHandler,
    private val searchQuery: String,
    private val selectedDate: String,
    private val expandedState: MutableState<ExperiencesState>,
    private val scrollState: NavRouteHandler,
    private val sortState: State<ListingsState>
) : Function1<LazyListScope2, Unit> {
    /**
     * addItem runs exactly twice per invoke and in this order, so the shared first item is always
     * added before the event or trip row.
     */
    override fun invoke(lazyListScope: LazyListScope2) {
        LazyListScope2.addItem(
            lazyListScope,
            TrackedComposableLambda(
                true,
                -15336110,
                ScreenContentLambda5(modifier, onAction, experiences, tripItem, context, navigationState)
            )
        )
        // The safe call yields null for a null tripItem, which never equals "EVENT", so the event
        // branch runs only with a non-null trip item while the else branch may receive null; the
        // match is case-sensitive, so "event" goes to the else branch.
        if (tripItem?.type == "EVENT")
            LazyListScope2.addItem(
                lazyListScope,
                TrackedComposableLambda(
                    true,
                    -410207123,
                    EventItemContent(
                        tripItem,
                        onItemClick,
                        position,
                        label,
                        count,
                        onPrimaryClick,
                        onSecondaryClick,
                        navigator,
                        onEventAction
                    )
                )
            )
        else
            LazyListScope2.addItem(
                lazyListScope,
                TrackedComposableLambda(
                    true,
                    -791006986,
                    TripItemContent2Row(
                        modifier,
                        isLoading,
                        viewModel,
                        filterState,
                        searchQuery,
                        tripItem,
                        selectedDate,
                        position,
                        expandedState,
                        label,
                        count,
                        navigator,
                        onEventAction,
                        scrollState,
                        sortState
                    )
                )
            )
    }
}
