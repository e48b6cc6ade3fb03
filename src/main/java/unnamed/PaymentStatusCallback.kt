/*
 * Handles payment-status events from a socket emitter. The first argument is logged, then parsed
 * from its string form into a PaymentResponse, and its status picks which dialog flags to set.
 * PENDING and FAILED both hide the processing and success dialogs, show the failed dialog with the
 * response message, and write the same kind of copy into the view model's send-money state.
 * COMPLETE hides the processing dialog, shows the success dialog and writes a different copy. The
 * dialog flags are MutableState values passed in by the caller, so the screen reacts to them
 * directly.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PaymentResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.emitter.Emitter

class PaymentStatusCallback(
    val showProcessingDialog: MutableState<Boolean>,
    val showSuccessDialog: MutableState<Boolean>,
    val viewModel: SendMoneyViewModel,
    val showFailedDialog: MutableState<Boolean>,
    val failedMessage: MutableState<String>,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // A null first argument ends the call before anything is logged or parsed.
        args[0] ?: return
        try {
            AppLogger.tree.log("ORDER PAYMENTS SUCCESS ${args[0]} ")
            val response = Gson().fromJson<PaymentResponse>(
                args[0].toString(),
                object : TypeToken<PaymentResponse>() {}.type
            )
            // A payload with no status, or with a status other than the three handled below,
            // changes no dialog flag and no state.
            val status = response.status ?: return
            val sendMoneyState = viewModel._sendMoneyState
            when (status) {
                "PENDING" -> {
                    showProcessingDialog.value = false
                    showSuccessDialog.value = false
                    showFailedDialog.value = true
                    failedMessage.value = response.message ?: "Error "

                    // Reads the latest state and builds a copy from it. If compareAndSet fails
                    // because the value changed in between, the loop retries, so a stale copy
                    // never overwrites a concurrent update.
                    do {
                        val current = sendMoneyState.value
                        val message = response.message
                    } while (!sendMoneyState.compareAndSet(
                            current,
                            SendMoneyState.copyOf(
                                current, false, null, null, null, null, false, false, true,
                                message ?: "Error ", 31
                            )
                        )
                    )

                }

                "COMPLETE" -> {
                    showProcessingDialog.value = false
                    showSuccessDialog.value = true

                    do {
                        val current = sendMoneyState.value
                    } while (!sendMoneyState.compareAndSet(
                            current,
                            SendMoneyState.copyOf(
                                current, false, null, null, null, null, false, false, false,
                                null, 415
                            )
                        )
                    )

                }

                "FAILED" -> {
                    showProcessingDialog.value = false
                    showSuccessDialog.value = false
                    showFailedDialog.value = true
                    failedMessage.value = response.message ?: "Error "

                    do {
                        val current = sendMoneyState.value
                        val message = response.message
                    } while (!sendMoneyState.compareAndSet(
                            current,
                            SendMoneyState.copyOf(
                                current, false, null, null, null, null, false, false, true,
                                message ?: "Error ", 31
                            )
                        )
                    )

                }
            }

        }
        catch (e:Exception){
            // Any parsing or state failure hides only the processing dialog; the success and
            // failed flags keep their values.
            showProcessingDialog.value = false
            AppLogger.tree.error("ORDER PAYMENTS ERROR $e ")
            return
        }
    }
}
