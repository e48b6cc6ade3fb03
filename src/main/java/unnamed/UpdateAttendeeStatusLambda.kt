/*
 * Maps each Resource event onto the ManageEventsViewModel ui state through its _uiState flow.
 * Loading only raises isLoading. Error lowers it and stores the message. Success lowers it, clears
 * the error, sets a fixed success message and copies status, units and timeStamp from the answer
 * into the current single attendee.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.ScanEventAttendeeDto
import kotlinx.coroutines.flow.update

class UpdateAttendeeStatusLambda(val viewModel: ManageEventsViewModel) :
    suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        // update reruns this lambda against the newest state if another writer changed it in
        // between, so the lambda must build its result only from currentState and event.
        viewModel._uiState.update { currentState ->
            when (event) {
                is Resource.Loading -> {
                    currentState.copy(
                        isLoading = true
                    )
                }

                is Resource.Error -> {
                    // Fields not named here, such as an earlier successMsg or singleAttendee,
                    // carry over unchanged from currentState.
                    currentState.copy(
                        isLoading = false, errorMsg = event.message
                    )
                }

                is Resource.Success -> {
                    // A Resource.Success is reported here as a confirmed attendee, with
                    // loading cleared; the ticket shown takes the status the answer gives it.
                    val confirmed = event.data as? ScanEventAttendeeDto
                    // If the data is not a ScanEventAttendeeDto, or no single attendee is shown
                    // yet, singleAttendee stays as it was, yet the success message is still set.
                    currentState.copy(
                        isLoading = false, errorMsg = null,
                        successMsg = "Attendee confirmed successfully",
                        singleAttendee = confirmed?.let { currentState.singleAttendee?.copy(status = it.status, units = it.units, timeStamp = it.timeStamp) }
                            ?: currentState.singleAttendee
                    )
                }
            }
        }
    }
}
