package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.GenericPinResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.pin.GenericPinResponse
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

// The finance PIN reset's three coroutines, which the first commit's ResetPinAction launches in the
// view model's scope (kind 0 submits, 1 confirms, 3 resets, any other resends) and no file held: each sends the
// user's request through PinAuthenticationApi (the member its name fits) and puts the answer into
// the view model's resetPinState (PinUiState2: loading, then the answer's message and the step
// reached, or the failure's message).

/** Submit: a reset code is sent to the user's phone (POST /wallet/reset-code with the user's id). */
fun PinSubmitJob(details: UserDetails, model: ResetPinViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val api = model.pinAuthenticationRepository.pinAuthenticationApi
    collectResetPin(model, NetworkUtils.collectDeferred(DispatcherProvider.io) {
        with(GenericPinResponseDto) { api.getResetCode(SetPinRequestBody(user = details._id)).toDomain() }
    }) { state, _ -> state.copy(otpSent = true) }
}

/** Confirm: the code typed is checked (POST /wallet/validate-otp, ValidatePinLambda); its token is kept. */
fun PinConfirmJob(details: UserDetails, model: ResetPinViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val body = SetPinRequestBody(user = details._id, resetCode = model.resetPinState.value.otp)
    collectResetPin(model, NetworkUtils.collectDeferred(DispatcherProvider.io, ValidatePinLambda(model.pinAuthenticationRepository, body))) { state, answer ->
        state.copy(otpVerified = true, resetToken = answer?.token)
    }
}

/** Resend: a new reset code is sent (POST /wallet/reset-code again). */
fun PinResendJob(details: UserDetails, model: ResetPinViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    PinSubmitJob(details, model, continuation)

/**
 * Reset: the new PIN (typed twice; the second is sent) is set with the reset token that the code's
 * check answered (PATCH /wallet/reset-pin, the token as the body's resetCode).
 */
fun PinResetJob(details: UserDetails, model: ResetPinViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val api = model.pinAuthenticationRepository.pinAuthenticationApi
    val state = model.resetPinState.value
    val body = SetPinRequestBody(pin = state.confirmPin, user = details._id, resetCode = state.resetToken)
    collectResetPin(model, NetworkUtils.collectDeferred(DispatcherProvider.io) {
        with(GenericPinResponseDto) { api.resetPin(body).toDomain() }
    }) { reset, _ -> reset.copy(pinReset = true) }
}

private suspend fun collectResetPin(
    model: ResetPinViewModel,
    flow: Flow<Any?>,
    onSuccess: (PinUiState2, GenericPinResponse?) -> PinUiState2,
) = flow.collect { result -> putResetPinResult(model, result, onSuccess) }

/**
 * One result of a reset-PIN request into resetPinState: loading, then the answer's message and the
 * step reached ([onSuccess]), or the failure's message. An answer that is not a GenericPinResponse
 * (a request block that keeps only the status) gives no message.
 */
internal fun putResetPinResult(
    model: ResetPinViewModel,
    result: Any?,
    onSuccess: (PinUiState2, GenericPinResponse?) -> PinUiState2,
) {
    when (result) {
        is Resource.Loading<*> -> model.resetPinState.update { it.copy(isLoading = true, errorMessage = null) }
        is Resource.Success<*> -> model.resetPinState.update {
            val answer = result.data as? GenericPinResponse
            onSuccess(it.copy(isLoading = false, errorMessage = null, successMessage = answer?.success, isSuccess = true), answer)
        }
        is Resource.Error<*> -> model.resetPinState.update { it.copy(isLoading = false, successMessage = null, errorMessage = result.message) }
    }
}
