package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Click handler that starts one PIN coroutine on the view model's scope: kind 0 submits, 1
 * confirms, and any other value resends.
 * Kind 3, written beside them, sets the new PIN after the reset with the reset token (PinResetJob).
 */
class ResetPinAction(
    private val details: UserDetails?,
    private val model: ResetPinViewModel,
    private val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Without user details the click does nothing, so no job is launched.
                if (details != null) {
                    CoroutineLauncher.launch(
                        model.viewModelScope, null, null, PinSubmitJob(details, model, null), 3
                    )
                }
            }
            1 -> {
                if (details != null) {
                    CoroutineLauncher.launch(
                        model.viewModelScope, null, null, PinConfirmJob(details, model, null), 3
                    )
                }
            }
            3 -> {
                if (details != null) {
                    CoroutineLauncher.launch(
                        model.viewModelScope, null, null, PinResetJob(details, model, null), 3
                    )
                }
            }
            else -> {
                if (details != null) {
                    CoroutineLauncher.launch(
                        model.viewModelScope, null, null, PinResendJob(details, model, null), 3
                    )
                }
            }
        }
    }
}
