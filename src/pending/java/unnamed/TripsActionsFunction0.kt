package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

class TripsActionsFunction0(
    private val viewModel: TripsViewModel,
    private val datastoreViewModel: LocalDatastoreViewModel,
    private val operation: Int
):()->Unit{
    override fun invoke() {
        when(operation) {
            // A missing user or id gives the string "null" rather than skipping the call.
            0 -> viewModel.loadTripsForUser(datastoreViewModel.getUserDetails()?._id.toString())
            1 -> viewModel.fetchTripsOnly(datastoreViewModel.getUserDetails()?._id.toString())
            2 -> TripsViewModel.fetchPendingApprovalTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
            3 -> viewModel.fetchHostTripsOnly(datastoreViewModel.getUserDetails()?._id.toString())
            4 -> TripsViewModel.fetchUpcomingTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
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
