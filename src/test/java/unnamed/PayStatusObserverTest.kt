package unnamed

import androidx.compose.runtime.mutableStateOf
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Paying: the pay screen's status observer branches on the status's ordinal, so the order of
 * TransactionStatus decides what a status does: SUCCESS marks the payment done, FAILED shows the
 * failure, an unpaid status changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayStatusObserverTest {
    private val api = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(TripitacaApiService::class.java)
    private val viewModel = PayViewModel(
        CreateMpesaStkPushUseCase(CreateMpesaStkPushRepository(api)),
        TransactionFetcher(PaymentRepository2(api))
    )

    /** Runs the observer once on [status]; gives the done flag, the error flag and the message. */
    private fun observe(status: TransactionStatus): Triple<Any?, Any?, Any?> {
        val done = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(false)
        val message = mutableStateOf<Any?>(null)
        runBlocking {
            PayStatusObserver(viewModel, mutableStateOf<Any?>(status), done, error, message).invoke(this)
        }
        return Triple(done.value, error.value, message.value)
    }

    @Test fun eachStatusDoesWhatItsOrdinalSays() {
        assertEquals(Triple(true, false, null), observe(TransactionStatus.SUCCESS))
        assertEquals(Triple(false, true, "Transaction Failed"), observe(TransactionStatus.FAILED))
        assertEquals(Triple(false, false, null), observe(TransactionStatus.PENDING))
        assertEquals(Triple(false, false, null), observe(TransactionStatus.PROCESSING))
    }
}
