/*
 * Calls requestHandler.animateTo with an Offering built from adultsCount; if endReason is 2, it
 * passes an Offering of ownerId and the end value to onResult, when one is set.
 */
package unnamed

class FetchAndNotifyLambda(val selectedServicePackage: TripOwner, val adultsCount: Long, val notificationCallback: TripCallbacks) {
    suspend operator fun invoke() {
        val result = selectedServicePackage.requestHandler
            .animateTo(Offering(adultsCount), notificationCallback.chatRepository)

        if (result.endReason == 2) {
            notificationCallback.onResult?.invoke(Offering(selectedServicePackage.ownerId),result.endState.valueState.value)
        }
    }
}
