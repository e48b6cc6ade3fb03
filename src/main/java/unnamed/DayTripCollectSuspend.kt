/*
 * Collects the view model's user data flow, giving each emission to a UserDataCollector built over
 * the shared data and role refs; it suspends until that flow completes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import kotlin.jvm.internal.Ref

suspend fun DayTripCollectSuspend(
    dayTripViewModel: DayTripViewModel,
    data: Ref.ObjectRef<Any?>,
    role: Ref.ObjectRef<Any?>
) {
    dayTripViewModel.dataStore.userDataFlow().collect(UserDataCollector(data, role))
    return Unit
}
