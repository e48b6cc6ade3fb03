/*
 * Runs one trip-loading call on the trips view model, chosen by the operation code, and passes the
 * current user's id from the datastore view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

// (Operations 1 and 3 and the refresh of all, the else, wait in the pending TripsActionsFunction0PendingKinds.kt.)
class TripsActionsFunction0(
    private val viewModel: TripsViewModel,
    private val datastoreViewModel: LocalDatastoreViewModel,
    private val operation: Int
):()->Unit{
    override fun invoke() {
        // Codes 0, 2 and 4 each make one call, and any other code does nothing.
        when(operation) {
            // With no stored user details the safe call yields null, and toString passes it on as
            // the text "null".
            0 -> viewModel.loadTripsForUser(datastoreViewModel.getUserDetails()?._id.toString())
            2 -> TripsViewModel.fetchPendingApprovalTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
            4 -> TripsViewModel.fetchUpcomingTrips(viewModel, datastoreViewModel.getUserDetails()?._id.toString())
        }
    }
}
