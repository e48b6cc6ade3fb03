/*
 * A non-empty query replaces the value of the view model's selected-location flow; an empty query
 * leaves it unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.flow.update

public suspend fun setEventsSearch(
    eventsViewModel: EventsViewModel,
    query: String
)
{
    if (query.length > 0)
    {
        eventsViewModel._selectedLocationFlow.update { query }
    }
}
