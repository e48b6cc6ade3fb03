package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

/**
 * The operations of [TripsActionsFunction0] that call view-model methods no file holds: 1 and 3
 * (`TripsViewModel.fetchTripsOnly`/`fetchHostTripsOnly`) and the refresh of all tabs (any other
 * operation, which calls both). Nothing in the tree makes this function. They wait here as the first
 * commit wrote them and go back into [TripsActionsFunction0] when those methods are in.
 */
class TripsActionsFunction0PendingKinds(
    private val viewModel: TripsViewModel,
    private val datastoreViewModel: LocalDatastoreViewModel,
    private val operation: Int
):()->Unit{
    override fun invoke() {
        when(operation) {
            1 -> viewModel.fetchTripsOnly(datastoreViewModel.getUserDetails()?._id.toString())
            3 -> viewModel.fetchHostTripsOnly(datastoreViewModel.getUserDetails()?._id.toString())
            // Refresh all
            else -> {
                viewModel.fetchHostTripsOnly(datastoreViewModel.getUserDetails()?._id.toString())
                TripsViewModel.fetchUpcomingTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
                viewModel.loadTripsForUser(datastoreViewModel.getUserDetails()?._id.toString())
                viewModel.fetchTripsOnly(datastoreViewModel.getUserDetails()?._id.toString())
                TripsViewModel.fetchPastTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
                TripsViewModel.fetchPendingApprovalTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
            }
        }
    }
}
