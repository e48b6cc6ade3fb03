/*
 * Checks PaymentViewModel's status polling for a transaction. The test starts a CountdownTimer for
 * transaction t1 and stores it as pendingJob; after the timer's time passes, the view model
 * fetches the transaction and reads its status. The interceptor answers every request with the
 * same JSON, and the status in that JSON comes from the mutable status field, so the test can
 * change what the back end reports between rounds. While the status is PROCESSING, the view model
 * must replace pendingJob with a new timer. At FAILED it must record that status and set
 * pendingJob to null.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment

import android.os.Looper.getMainLooper
import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CalculateTripPricesRepository
import unnamed.CalculateTripPricesUseCase
import unnamed.CountdownTimer
import unnamed.CreateMpesaStkPushRepository
import unnamed.CreateMpesaStkPushUseCase
import unnamed.CreateTripInteractor
import unnamed.CreateTripRepository
import unnamed.PaymentRepository
import unnamed.PaymentRepository2
import unnamed.TransactionFetcher
import unnamed.TransactionStatus

/** Paying: the checkout polls the transaction while it is unpaid and stops at a final status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentViewModelTest {
    /** The status the back end gives for the transaction (payment/transaction/{id}). */
    private var status = "PROCESSING"
    /**
     * The body is built when each request arrives, so changing status affects only later requests.
     * Every path gets 200 and the id t1.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"_id":"t1","status":"$status"}""".toResponseBody("application/json".toMediaType())).build()
    }.build()
    /**
     * All APIs share this client, so whichever endpoint the view model calls gets the status JSON.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val api = retrofit.create(TripitacaApiService::class.java)
    private val viewModel = PaymentViewModel(
        CreateTripInteractor(CreateTripRepository(api)),
        PaymentRepository(retrofit.create(PaymentApi::class.java)),
        TransactionFetcher(PaymentRepository2(api)),
        CreateMpesaStkPushUseCase(CreateMpesaStkPushRepository(api)),
        CalculateTripPricesUseCase(CalculateTripPricesRepository(api))
    )

    /** Runs the main looper (the view model's scope) until [done], for twenty seconds at most (a loaded machine is slow). */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test fun pollingGoesOnWhileUnpaidAndStopsAtAFinalStatus() {
        // The timer is started here and then handed to the view model as the current pendingJob,
        // as the view model's own rounds are expected to do.
        val first = CountdownTimer(viewModel, "t1", 5_000, 1_000, 2).also { it.start() }
        viewModel.pendingJob = first
        // Advances the paused main looper's clock by five seconds, so the timer's scheduled work
        // runs without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A non-null data value means the status reply has been parsed and published.
        runUntil { viewModel.transactionStatus.value.data != null }
        assertEquals(TransactionStatus.PROCESSING, viewModel.status.value)
        assertNotNull(viewModel.pendingJob)
        // A different object shows the view model scheduled a new round, rather than leaving the
        // first timer in place.
        assertNotSame(first, viewModel.pendingJob)

        // Only requests made from now on report FAILED.
        status = "FAILED"
        // Lets the pending round's timer elapse so that it fetches the new status.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Waits for the view model to drop pendingJob, which it must do once it sees a final
        // status.
        runUntil { viewModel.pendingJob == null }
        assertEquals(TransactionStatus.FAILED, viewModel.status.value)
        assertNull(viewModel.pendingJob)
    }
}
