package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripDurationBodyEnum
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UserTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun fetchTripsForUser(
    model: TripsViewModel,
    userId: String,
    duration: TripDurationBodyEnum,
    userType: UserTypeEnum,
): Unit {
      // collectLatest cancels handling of an older result when a newer one arrives, so
      // onTripsResult may not finish for results that are quickly superseded.
      model.upcomingTripsUseCase.execute(userId, duration, userType).collectLatest { result ->
          model.onTripsResult(result, duration)
      }
    }

/**
 * The trips view model's load of one duration and role (launched as a block); without a user
 * there are no trips to load.
 */
class LoadTripsJob(
    private val model: TripsViewModel,
    private val userId: String?,
    private val duration: TripDurationBodyEnum,
    private val userType: UserTypeEnum,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (userId != null) fetchTripsForUser(model, userId, duration, userType)
    }
}
