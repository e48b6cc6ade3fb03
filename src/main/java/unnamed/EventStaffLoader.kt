/*
 * Starts event-staff loading for one user by launching a continuation in the view model's scope
 * with the resolved id.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class EventStaffLoader(
    private val viewModel: ManageEventsViewModel,
    private val userId: String,
    private val userDetails: UserDetails?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty userId falls back to userDetails' _id, or to an empty string when userDetails
        // or its _id is null.
        val id = userId.ifEmpty { userDetails?._id ?: "" }
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            EventStaffLoadContinuation(viewModel, id, null),
            3
        )
    }
}
