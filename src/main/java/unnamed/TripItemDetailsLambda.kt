/*
 * When launched, wraps the stored trip in a SetTripAction and hands it to the callback, ignoring
 * the scope.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

class TripItemDetailsLambda(
    val onAction: (SetTripAction) -> Unit,
    val trip: TripItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.onAction.invoke(SetTripAction(trip))
    }
}
