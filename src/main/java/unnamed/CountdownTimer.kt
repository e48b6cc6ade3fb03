/*
 * Extends Android's CountDownTimer to poll a payment transaction, and the view model it calls is
 * picked by mode: 0 for PayNowViewModel, 1 for PayViewModel, and any other value for
 * PaymentViewModel. While it runs, each tick logs the remaining time. When it finishes, it asks
 * that view model to refresh the transaction status and then starts the next polling round. The
 * view model passed in must match mode, or the cast in onFinish throws ClassCastException.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTimer(
    val viewModel: ViewModel,
    val transactionId: String?,
    millisInFuture: Long,
    countDownInterval: Long,
    val mode: Int
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Every mode logs the same mm:ss text, and minutes are taken modulo 60 so hours are
        // dropped. For example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, logged as
        // "02:05".
        when (mode) {
            0 -> {
                AppLogger.logger.log(
                    "Timer 1: ${"%02d:%02d".format(
                        Locale.getDefault(),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )}"
                )
            }

            1 -> {
                AppLogger.logger.log(
                    "Timer 1: ${"%02d:%02d".format(
                        Locale.getDefault(),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )}"
                )
            }

            else -> {
                AppLogger.logger.log(
                    "Timer 1: ${"%02d:%02d".format(
                        Locale.getDefault(),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )}"
                )
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                (viewModel as PayNowViewModel).updatePaymentStatus(transactionId)
                // The status check runs before the next round is started, so each status update
                // comes before a new countdown.
                cancel()
                viewModel.startTimer(transactionId)
            }

            1 -> {
                (viewModel as PayViewModel).also {
                    it.checkTransactionStatus(transactionId)
                    cancel()
                    // The next round comes from the view model's own polling call, not from a
                    // timer created here.
                    it.startPollingTimer(transactionId)
                }
            }

            else -> {
                (viewModel as PaymentViewModel).updateTransactionStatus(transactionId)
                cancel()
                // Poll again after five seconds with a fresh timer
                (viewModel).also {
                    it.pendingJob =
                        CountdownTimer(it, transactionId, TimeUnit.SECONDS.toMillis(5), TimeUnit.SECONDS.toMillis(1), 2).also {
                            it.start()
                        }
                }
            }
        }
    }
}
