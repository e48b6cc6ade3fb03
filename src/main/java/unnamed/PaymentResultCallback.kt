/*
 * Listens for a payment result event on a socket.io Emitter and turns its first argument into
 * dialog updates. Each instance comes from one of two constructors: the first (kind 0) writes into
 * four MutableState holders, the second (kind 1) calls four lambdas instead, and call picks its
 * branch by kind. Both branches parse the argument's text with Gson into a PaymentResponseDto.
 * COMPLETE then shows success and hands off to LoaderUtils.handlePaymentComplete, while PENDING
 * and FAILED show the failure dialog with the response message.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.common.models.PaymentResponseDto
import com.app.tripitacaandroidapplication.features.checkout.views.`CartScreenKt$listenForSuccess$1$response$1`
import com.app.tripitacaandroidapplication.features.checkout.views.`CartScreenKt$listenForSuccess$6$response$1`

import com.google.gson.Gson
import io.socket.emitter.Emitter

class PaymentResultCallback : Emitter.Listener {

    /**
     * 0 when built from MutableState holders and 1 when built from lambdas; call treats any value
     * other than 0 as the lambda mode.
     */
    val kind: Int
    /**
     * The four state holders are set only by the kind 0 constructor and are null in kind 1, where
     * callback1 to callback4 take their place.
     */
    val showProcessingDialog: MutableState<Any?>?
    val showSuccessDialog: MutableState<Any?>?
    val context: Context
    /**
     * Passed as is to LoaderUtils.handlePaymentComplete on a COMPLETE status, and may be null.
     */
    val paymentReference: String?
    val showFailedDialog: MutableState<Any?>?
    val failedMessage: MutableState<Any?>?

    val callback1: ((Boolean) -> Unit)?
    val callback2: ((Boolean) -> Unit)?
    val callback3: ((Boolean) -> Unit)?
    val callback4: ((String) -> Unit)?

    constructor(
        showProcessingDialog: MutableState<Any?>,
        showSuccessDialog: MutableState<Any?>,
        context: Context,
        paymentReference: String?,
        showFailedDialog: MutableState<Any?>,
        failedMessage: MutableState<Any?>
    ) {
        this.kind = 0
        this.showProcessingDialog = showProcessingDialog
        this.showSuccessDialog = showSuccessDialog
        this.context = context
        this.paymentReference = paymentReference
        this.showFailedDialog = showFailedDialog
        this.failedMessage = failedMessage
        this.callback1 = null
        this.callback2 = null
        this.callback3 = null
        this.callback4 = null
    }

    constructor(
        onProcessingChange: (Boolean) -> Unit,
        onSuccessChange: (Boolean) -> Unit,
        context: Context,
        paymentReference: String?,
        onFailedChange: (Boolean) -> Unit,
        onFailedMessage: (String) -> Unit
    ) {
        this.kind = 1
        this.showProcessingDialog = null
        this.showSuccessDialog = null
        this.context = context
        this.paymentReference = paymentReference
        this.showFailedDialog = null
        this.failedMessage = null
        this.callback1 = onProcessingChange
        this.callback2 = onSuccessChange
        this.callback3 = onFailedChange
        this.callback4 = onFailedMessage
    }

    /**
     * Expects at least one argument, because args[0] is read before the try block. A null first
     * argument is ignored, leaving every dialog as it was.
     */
    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                // These !! hold only for an instance built by the first constructor, which sets
                // all four holders.
                val processing = showProcessingDialog!!
                val success = showSuccessDialog!!
                val failed = showFailedDialog!!
                val message = failedMessage!!
                val response = args[0]
                if (response != null) {
                    try {
                        AppLogger.logger.info("ORDER PAYMENTS SUCCESS $response ")
                        val gson = Gson()
                        val type = `CartScreenKt$listenForSuccess$1$response$1`().type
                        // The argument is parsed from its toString text, so its string form must
                        // be the JSON payload; malformed text makes Gson throw, which lands in the
                        // catch below.
                        val dto: PaymentResponseDto = gson.fromJson(args[0].toString(), type)
                        val status = dto.status
                        // A missing status, or any status other than COMPLETE, PENDING or FAILED,
                        // matches no branch and changes nothing, so the processing dialog stays as
                        // it is.
                        if (status != null) {
                            when (status) {
                                "COMPLETE" -> {
                                    processing.value = false
                                    success.value = true
                                    LoaderUtils.handlePaymentComplete(context, paymentReference, null)
                                }
                                "PENDING" -> {
                                    processing.value = false
                                    // In kind 0, as in kind 1, a PENDING status is reported as a
                                    // failure.
                                    success.value = false
                                    failed.value = true
                                    // The failure message falls back to "Error " (with a trailing
                                    // space) when the response carries none.
                                    message.value = dto.message ?: "Error "
                                }
                                "FAILED" -> {
                                    processing.value = false
                                    success.value = false
                                    failed.value = true
                                    message.value = dto.message ?: "Error "
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // On a parse error only the processing flag is cleared; the success and
                        // failure flags are left untouched, so no result dialog appears.
                        processing.value = false
                        AppLogger.logger.error("ORDER PAYMENTS ERROR $exception ")
                    }
                }
            }
            else -> {
                // Mirrors the kind 0 branch step for step, but reports each change through the
                // second constructor's lambdas in the same order: processing, success, failed,
                // then message.
                val onProcessingChange = callback1!!
                val onSuccessChange = callback2!!
                val onFailedChange = callback3!!
                val onFailedMessage = callback4!!
                val response = args[0]
                if (response != null) {
                    try {
                        AppLogger.logger.info("ORDER PAYMENTS SUCCESS $response ")
                        val gson = Gson()
                        // This branch gets its Gson Type from a different helper class than kind
                        // 0, though both parse into PaymentResponseDto.
                        val type = `CartScreenKt$listenForSuccess$6$response$1`().type
                        val dto: PaymentResponseDto = gson.fromJson(args[0].toString(), type)
                        val status = dto.status
                        if (status != null) {
                            when (status) {
                                "COMPLETE" -> {
                                    onProcessingChange(false)
                                    onSuccessChange(true)
                                    LoaderUtils.handlePaymentComplete(context, paymentReference, null)
                                }
                                "PENDING" -> {
                                    onProcessingChange(false)
                                    onSuccessChange(false)
                                    onFailedChange(true)
                                    onFailedMessage(dto.message ?: "Error ")
                                }
                                "FAILED" -> {
                                    onProcessingChange(false)
                                    onSuccessChange(false)
                                    onFailedChange(true)
                                    onFailedMessage(dto.message ?: "Error ")
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        onProcessingChange(false)
                        AppLogger.logger.error("ORDER PAYMENTS ERROR $exception ")
                    }
                }
            }
        }
    }
}
