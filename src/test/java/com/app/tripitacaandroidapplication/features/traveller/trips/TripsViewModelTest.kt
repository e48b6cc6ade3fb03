/*
 * Drives the trips view model through real use cases, repositories and a Retrofit service whose
 * OkHttp client never reaches a network. One interceptor records each request's path and body and
 * answers by path. Each test sends events to the view model, pumps the main looper until its state
 * settles, then checks both the recorded requests and the resulting state. The requests list and
 * the cancelFails switch are instance fields, and JUnit builds a new instance per test, so neither
 * carries over between tests.
 */
package com.app.tripitacaandroidapplication.features.traveller.trips

import android.os.Looper.getMainLooper
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.BookingActionEvent
import unnamed.CancelTripRepository
import unnamed.CancelTripUseCase
import unnamed.ConfirmCancelTrip
import unnamed.GetBookingsPendingApprovalUseCase
import unnamed.GetCancelledTripsRepository
import unnamed.GetCancelledTripsUseCase
import unnamed.GetHostBookingsTripsRepository
import unnamed.GetHostBookingsTripsUseCase
import unnamed.GetPastTripsUseCase
import unnamed.GetTripsPendingPaymentRepository
import unnamed.GetTripsPendingPaymentUseCase
import unnamed.GetTripsPendingTransactionsRepository
import unnamed.GetTripsPendingTransactionsUseCase
import unnamed.GetUpcomingTripsRepository
import unnamed.GetUpcomingTripsUseCase
import unnamed.HostApproveDeclineTripRepository
import unnamed.HostApproveDeclineTripUseCase
import unnamed.OnCancellationReasonChange
import unnamed.OnDeclineReasonChange
import unnamed.StringResolver

/** Trips: a traveller cancels a booked trip; a host declines a booking with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripsViewModelTest {
    /**
     * Every request the interceptor sees, as path and UTF-8 body text, in the order sent; tests
     * read it to check what the view model sent.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    /**
     * Set before the cancel call to make the cancel path answer 400 with a server message instead
     * of 200.
     */
    private var cancelFails = false
    /**
     * The interceptor returns its own response and never calls proceed, so no connection is opened
     * and the base URL is never contacted.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val path = request.url.encodedPath
        // A request without a body is recorded as an empty string; a body is copied into an okio
        // Buffer so it can be read as text.
        requests += path to (request.body?.let { Buffer().also(it::writeTo).readUtf8() } ?: "")
        // Order matters: the failing cancel case must come before the plain cancel case, since
        // both match the same path. Any other path gets 404 with an empty object.
        val (code, body) = when {
            path == "/payment/cancel_trip_on_cancellation_policy" && cancelFails -> 400 to """{"message":"Too late to cancel"}"""
            path == "/payment/cancel_trip_on_cancellation_policy" -> 200 to """{"_id":"tx1","status":"COMPLETE"}"""
            path == "/payment/trip/approve" -> 200 to "{}"
            else -> 404 to "{}"
        }
        // OkHttp's Response.Builder needs a request, protocol, code and message before build; the
        // message text is never read.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("-")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()
    private val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(TripitacaApiService::class.java)
    /**
     * Every repository shares the one service, so all calls from the view model pass through the
     * same recorder.
     */
    private val viewModel = TripsViewModel(
        CancelTripUseCase(CancelTripRepository(api)),
        GetCancelledTripsUseCase(GetCancelledTripsRepository(api)),
        GetPastTripsUseCase(),
        GetHostBookingsTripsUseCase(GetHostBookingsTripsRepository(api)),
        GetUpcomingTripsUseCase(GetUpcomingTripsRepository(api)),
        GetTripsPendingPaymentUseCase(GetTripsPendingPaymentRepository(api)),
        GetTripsPendingTransactionsUseCase(GetTripsPendingTransactionsRepository(api)),
        HostApproveDeclineTripUseCase(HostApproveDeclineTripRepository(api)),
        GetBookingsPendingApprovalUseCase(),
        StringResolver(RuntimeEnvironment.getApplication()),
    )

    /** Runs the main looper (the view model's scope) until [done], for five seconds at most. */
    private fun runUntil(done: () -> Boolean) {
        // Deadline of 5000 ms; with a 10 ms sleep per pass this allows roughly 500 passes, after
        // which the test's assertions report the outcome rather than the test hanging.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs tasks already queued on the main looper; the sleep gives work on other threads,
            // such as the HTTP call, time to post its result back.
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun cancelTrip() {
        // Gson fills only _id, leaving the trip's other fields at their defaults; the cancel
        // request is expected to carry just this id.
        viewModel.selectTrip(Gson().fromJson("""{"_id":"t1"}""", TripItem::class.java))
        viewModel.handleEvent(OnCancellationReasonChange("Plans changed"))
        viewModel.handleEvent(ConfirmCancelTrip)
        // Done once loading has ended and either a success or an error message is set, so the same
        // wait serves the accepted and the refused case.
        runUntil { !viewModel.tripsState.value.isLoading && (viewModel.tripsState.value.successMessage ?: viewModel.tripsState.value.errorMessage) != null }
    }

    @Test fun cancellingSendsTheSelectedTripAndReasonAndReportsTheOutcome() {
        cancelTrip()
        // single() also checks that exactly one request was sent.
        val (path, body) = requests.single()
        assertEquals("/payment/cancel_trip_on_cancellation_policy", path)
        // Parsing both sides into JSON trees makes the comparison ignore key order and whitespace.
        assertEquals(JsonParser.parseString("""{"tripId":"t1","description":"Plans changed"}"""), JsonParser.parseString(body))
        assertEquals("Cancelled Successfully", viewModel.tripsState.value.successMessage)
        // The id comes from the 200 answer's body, so this shows the parsed response reached the
        // state.
        assertEquals("tx1", viewModel.tripsState.value.cancelTrip?._id)
    }

    @Test fun aRefusedCancellationShowsTheServersMessage() {
        // Must be set before cancelTrip runs, since the interceptor reads it when the request
        // arrives.
        cancelFails = true
        cancelTrip()
        assertEquals(null, viewModel.tripsState.value.successMessage)
        // The error message is the message field of the 400 body.
        assertEquals("Too late to cancel", viewModel.tripsState.value.errorMessage)
    }

    @Test fun aHostsDeclineSendsAKnownReasonByNameAndAnyOtherAsOther() {
        viewModel.handleEvent(OnDeclineReasonChange("Incomplete guest profile."))
        viewModel.handleEvent(BookingActionEvent.HostDeclineBooking("t1"))
        // Waiting for the first decline to finish keeps the two requests in a known order in the
        // recorder.
        runUntil { viewModel.tripsState.value.successMessage != null }
        viewModel.handleEvent(OnDeclineReasonChange("I am away"))
        viewModel.handleEvent(BookingActionEvent.HostDeclineBooking("t2"))
        // The success message is already set from the first decline, so this waits on the request
        // count instead.
        runUntil { requests.size == 2 && !viewModel.tripsState.value.isLoading }
        assertEquals(listOf("/payment/trip/approve", "/payment/trip/approve"), requests.map { it.first })
        // A reason text the view model knows goes out as a named reason code with the text as
        // description; the second, unknown text goes out as OTHER with its text.
        assertEquals(JsonParser.parseString("""{"tripId":"t1","approve":false,"reason":"INCOMPLETE_PROFILE","description":"Incomplete guest profile."}"""), JsonParser.parseString(requests[0].second))
        assertEquals(JsonParser.parseString("""{"tripId":"t2","approve":false,"reason":"OTHER","description":"I am away"}"""), JsonParser.parseString(requests[1].second))
        assertEquals("Booking declined", viewModel.tripsState.value.successMessage)
    }
}
