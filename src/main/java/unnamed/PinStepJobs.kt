package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The two coroutines that the finance PIN's step action (SwitchLambda5 kind 25) launches in the view
// model's scope, in the call form it builds them (user, PIN, view model, continuation slot).

/** The CONFIRM step: the PIN typed again is set for the user (SetPinCoroutine, PATCH /wallet/pin). */
fun SetPinCoroutine(userDetails: UserDetails, pin: String, viewModel: PinViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SetPinCoroutine(userDetails, pin, viewModel)() }

/**
 * The CURRENT step: the PIN typed is checked (validatePin, POST /wallet/validate-pin, which keeps the
 * wallet's token); the answer goes into the view model's PIN state as the set-PIN's does, so a right
 * PIN opens the wallet and a wrong one leaves its message.
 */
fun SetPinLambda(userDetails: UserDetails, pin: String, viewModel: PinViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val body = SetPinRequestBody(pin, userDetails._id)
    collect(NetworkUtils.collectDeferred(DispatcherProvider.io) { validatePin(viewModel.pinRepository, body) }, PinStateUpdateLambda2(viewModel))
}
