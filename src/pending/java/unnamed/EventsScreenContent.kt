/*
 * Holds the arguments for the events search screen so it can be kept and run later as one
 * callable; invoke passes each of them, unchanged, to EventsSearchScreen.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * The callbacks, user details, view model and filter state are kept as given, so each invoke runs
 * with these same references.
 */
class EventsScreenContent(
    private val modifier: Modifier,
    private val onLocationSelected: Function1<LocationUiModel, Unit>,
    private val onTicketSelected: Function1<Int, Unit>,
    private val onDatesSelected: Function1<CheckInCheckOutDate, Unit>,
    private val onBackClick: Function0<Unit>,
    private val onCheckoutClick: Function0<Unit>,
    private val userDetails: UserDetails,
    private val eventState: EventState,
    private val eventsViewModel: EventsViewModel,
    private val homeFiltersState: HomeFiltersState
) {
    // Runs the events search screen again with the captured arguments
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must match EventsSearchScreen's
        // parameter list.
        EventsSearchScreen(
            modifier,
            onLocationSelected,
            onTicketSelected,
            onDatesSelected,
            onBackClick,
            onCheckoutClick,
            userDetails,
            eventState,
            eventsViewModel,
            homeFiltersState
        )
    }
}
