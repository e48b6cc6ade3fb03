package unnamed

import kotlinx.coroutines.flow.asStateFlow
import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.ui.paymentchannels.card.auth.otp.OtpAuthState

/**
 * View model for the OTP authentication screen.
 *
 * A countdown timer is started on creation and cancelled in [onCleared].
 */
class OtpViewModel(
    /**
     * Gets the access code data associated with the current transaction.
     */
    val transactionAccessData: AccessCodeData,
    val authRepository: PaymentCallbacks,
    val countdownController: PaymentSheetHolder
) : ViewModel() {
    /**
     * Starts at zero counts, a zero timestamp, empty text and false, until the countdown callback
     * pushes updates.
     */
    val otpStateHolder = StateHolders.create(OtpAuthState(0, 0L, "", false))
    val otpStateFlow = otpStateHolder.asStateFlow()

    val errorStateHolder = StateHolders.create(null)
    val errorStateFlow = errorStateHolder.asStateFlow()

    init {
        // The countdown runs as soon as the view model exists, so the screen needs no separate
        // start call.
        startCountdown()
    }

    fun startCountdown() {
        val callback = SwitchedFunction1Lambda(this, 25)
        val timer: CountDownTimer = OtpCountdownTimer(callback)
        // Stored on the controller so onCleared can find and cancel this same timer.
        countdownController.countdownTimer = timer
        timer.start()
        PaystackLogger.log("Started OTP countdown timer")
    }

    public override fun onCleared() {
        super.onCleared()
        PaystackLogger.log("Clearing OTP countdown timer")
        // The stored timer may already be null; the safe call then skips cancel.
        val timer = countdownController.countdownTimer as OtpCountdownTimer?
        timer?.cancel()
        // Clearing the reference drops the cancelled timer so it is not reused.
        countdownController.countdownTimer = null
    }
}
