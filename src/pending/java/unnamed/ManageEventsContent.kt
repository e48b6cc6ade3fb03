/*
 * Renders one of two event-staff screens for a navigation back stack entry, both fed by flows from
 * the view model and collected through the composer. Events from either screen go to
 * model.onEvent. Navigation clicks go through NavigationClickHandler wrappers around navigator.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import kotlin.jvm.internal.Lambda

class ManageEventsContent(
    val model: ManageEventsViewModel,
    val navigator: NavController,
    val kind: Int,
) : Lambda<Unit>(3), Function3<BackStackItem, Composer, Int, Unit> {

    override fun invoke(entry: BackStackItem, composer: Composer, changed: Int) {
        val model = this.model

        // kind 0 renders the attendees list, any other kind the single attendee screen
        when (kind) {
            0 -> {
                val uiState = SnapshotStateFactory.collect(model.uiStateFlow, composer, 8)
                val attendees = SnapshotStateFactory.collect(model.attendeesFlow, composer, 8)
                val filters = SnapshotStateFactory.collect(model.filterFlow, composer, 8)

                // The load coroutine receives the model and the collected uiState, and the effect
                // is keyed on the constant true.
                Effects.run(composer, true, LoadEventDetailsCoroutine(model, uiState, null))

                // The three current values are read here and passed to the section as plain
                // arguments.
                val state = uiState.value
                val attendeesList = attendees.value
                val filterState = filters.value
                AppSupport.EventAttendeesSection(
                    null,
                    state,
                    model::onEvent,
                    null,
                    NavigationClickHandler(navigator, 15),
                    attendeesList,
                    filterState,
                    composer,
                    2359360
                )
            }
            else -> {
                val backStackEntry = entry
                val arguments = backStackEntry.arguments
                // If the arguments bundle or the attendeeId key is missing, the id is empty rather
                // than the call failing.
                val attendeeId = arguments?.getString("attendeeId") ?: ""
                val uiState = SnapshotStateFactory.collect(model.uiStateFlow, composer, 8)
                val state = uiState.value
                BannerComposables.AttendeeDetails(
                    null,
                    NavigationClickHandler(navigator, 17),
                    state,
                    model::onEvent,
                    attendeeId,
                    composer,
                    512,
                    1
                )
            }
        }
    }
}
