/*
 * Sends the PIN from the reset screen's current state, with the user's id, to the PIN repository
 * on the IO dispatcher, and hands each result to a handler bound to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody

suspend fun setPinLambda2(details: UserDetails, model: ResetPinViewModel) {
    // An empty user id sends nothing.
    if (details._id.length > 0) {
        val body = SetPinRequestBody(null, details._id, model.resetPinState.value.pin)
        val flow = NetworkUtils.collectDeferred(
            DispatcherProvider.io,
            SetPinRemoteLambda(model.pinAuthenticationRepository, body, null),
        )
        FlowCollectors.collectWith(flow, SetPinResultHandler(model, null))
    }
}
