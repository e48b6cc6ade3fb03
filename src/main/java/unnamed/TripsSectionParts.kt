package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlinx.coroutines.CoroutineScope

// The pieces the trips screen (TripsScreenContent.kt's TripsSection) calls that no file holds, written
// from its calls in their plainest form.

/** The state the trips' content reads: the trips view model's own. */
val TripsViewModel.tripsUiState get() = tripsState

/** Loads the stored user's trips: upcoming, pending approval, pending payment and past. */
class TripsRefresher(
    private val tripsModel: TripsViewModel,
    private val datastoreModel: LocalDatastoreViewModel,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        val id = datastoreModel.userDetails()?._id ?: return
        tripsModel.loadTripsForUser(id)
        TripsViewModel.fetchUpcomingTrips(tripsModel, id)
        TripsViewModel.fetchPendingApprovalTrips(tripsModel, id)
        TripsViewModel.fetchPastTrips(tripsModel, id)
    }
}

/** Keyed on the user: once one is known, the trips load. */
class UserDetailsEffect(
    private val refresher: TripsRefresher,
    private val userState: MutableState<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (userState.value != null) refresher()
    }
}

/**
 * With a user: the trips in tabs (upcoming, pending approval, pending payment, past); the tab picked is
 * kept in the preferences under "scrollable_trip_tab_row_position". A trip picked goes to its
 * callback: upcoming [onUpcoming], pending approval [onPendingApproval], pending payment
 * [onPendingPayment], past [onPast] (its review).
 */
class TripsContent(
    private val tripsModel: TripsViewModel,
    private val refreshState: MutableState<Boolean>,
    private val navigateCallback: () -> Unit,
    private val onPendingPayment: (TripItem) -> Unit,
    private val onUpcoming: (TripItem) -> Unit,
    private val onPast: (TripItem) -> Unit,
    private val cartCallback: (TripItem) -> Unit,
    private val onPendingApproval: (TripItem) -> Unit,
    private val selectedTab: MutableState<Any?>,
    private val preferences: Lazy<Any?>,
    private val tripsUiState: MutableState<*>,
    private val datastoreModel: LocalDatastoreViewModel,
    private val connectionState: State<*>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)

    private companion object {
        val Body: @Composable (TripsContent) -> Unit = { p ->
            val state = p.tripsUiState.value as TripsState
            val tabs = listOf(
                Triple(R.string.nav_a_upcoming, state.trips, p.onUpcoming),
                Triple(R.string.pending_host_approval, state.tripsPendingApproval, p.onPendingApproval),
                Triple(R.string.nav_a_pending_payment, state.tripsPendingPayment, p.onPendingPayment),
                Triple(R.string.nav_a_past, state.pastTrips, p.onPast),
            )
            val selected = (p.selectedTab.value as? Int ?: 0).coerceIn(0, tabs.size - 1)
            Column {
                ScrollableTabRow(selectedTabIndex = selected) {
                    tabs.forEachIndexed { index, tab ->
                        Tab(selected = index == selected, onClick = {
                            p.selectedTab.value = index
                            (p.preferences.value as SharedPreferences).edit().putInt("scrollable_trip_tab_row_position", index).apply()
                        }, text = { Text(stringResource(tab.first)) })
                    }
                }
                if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
                state.errorMessage?.let { Text(it) }
                val (_, trips, onClick) = tabs[selected]
                LazyColumn {
                    items(trips.orEmpty().filterNotNull()) { trip ->
                        // Its item's name for its kind (the cart's getItemName); an offer's trip is its stay's.
                        val name = getItemName(trip).ifEmpty { trip.hotel?.name ?: trip._id.orEmpty() }
                        Text(
                            name,
                            if (onClick == null) Modifier.fillMaxWidth().padding(Dimens.small)
                            else Modifier.fillMaxWidth().padding(Dimens.small).clickable { onClick(trip) },
                        )
                    }
                }
            }
        }
    }
}
