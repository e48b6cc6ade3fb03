package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import kotlinx.coroutines.flow.update

class DayTripStateUpdater(val viewModel: DayTripViewModel) {

    fun update(event: ContactUsEvent) {
        // Each event replaces the whole result state: loading clears both messages and the trip,
        // and an error drops any previously loaded trip.
        viewModel.dayTripState.update {
            when (event) {
                is ErrorResult2 -> it.copy(
                    isLoading = false,
                    errorMsg = event.message,
                    successMsg = null,
                    singleDayTrip = null
                )

                is AccountDeletedEvent -> it.copy(
                    isLoading = false,
                    successMsg = "",
                    errorMsg = null,
                    singleDayTrip = event.data as GetDayTripResponse
                )

                is LoadingEvent -> it.copy(
                    isLoading = true,
                    errorMsg = null,
                    successMsg = null,
                    singleDayTrip = null
                )
            }
        }
    }

}
