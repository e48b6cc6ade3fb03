/*
 * Two navigation entry composables for event management, both collecting ManageEventsViewModel's
 * UI state and reading the event id from the activity intent's "id" query parameter. The first
 * loads event staff on entry and shows ManageEventsScreenContent. The second reloads the event
 * whenever the id changes and shows EventStaffScreenContent, whose Done action hands the
 * NavController to the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

@Composable
fun ManageEventsEntryContent(
    entry: NavBackStackEntry,
    viewModel: ManageEventsViewModel,
    userDetails: UserDetails?,
    navigate: NavController
) {
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // The intent is looked up once per back stack entry; with no activity or no data, eventId ends
    // up empty.
    val activity = remember(entry) { context.findActivity()?.intent }

    // Extract eventId from deep link (empty when missing)
    val eventId = activity?.data?.getQueryParameter("id").orEmpty()

    // Load event data
    LaunchedEffect(true) {
        // The key true never changes, so this runs once while the entry stays composed, even if
        // eventId later differs; an empty id is still passed.
        viewModel.loadEventStaff(eventId)
    }

    ManageEventsScreenContent(
        eventId = eventId,
        uiState = state,
        userDetails = userDetails,
        onEvent = viewModel::onEvent,
        onBack = { navigate.back() }
    )
}

@Composable
fun ManageEventStaffEntryContent(
    entry: NavBackStackEntry,
    viewModel: ManageEventsViewModel,
    userDetails: UserDetails?,
    navigate: NavController
) {
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val activity = remember(entry) { context.findActivity()?.intent }

    // Extract eventId from deep link (empty when missing)
    val eventId = activity?.data?.getQueryParameter("id").orEmpty()

    // Reload whenever the event id changes
    LaunchedEffect(eventId) {
        // userDetails is read when the effect starts; a change to it alone does not rerun the
        // load.
        viewModel.loadEvent(eventId, userDetails)
    }

    EventStaffScreenContent(
        onEvent = viewModel::onEvent,
        onBack = { navigate.back() },
        onDone = { viewModel.finish(navigate) },
        uiState = state
    )
}
