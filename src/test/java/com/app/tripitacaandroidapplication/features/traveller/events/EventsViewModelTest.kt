/*
 * Drives a real EventsViewModel, built from real use cases and repositories, against a canned HTTP
 * back end and a fresh on-disk preferences store, then checks what it publishes in uiState,
 * ticketsState and currentUserId. An OkHttp interceptor answers every request itself from a small
 * route table and records each request's user query parameter. The view model's work runs on the
 * main looper, so each test first triggers something and then calls runUntil, which idles that
 * looper until the expected state appears or time runs out; the assertions follow. The first test
 * calls nothing before waiting, so the event list is expected to load as soon as the view model is
 * built.
 */
package com.app.tripitacaandroidapplication.features.traveller.events

import android.os.Looper.getMainLooper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiRepositoryImpl
import unnamed.CalculateTripPricesRepository
import unnamed.CalculateTripPricesUseCase
import unnamed.CheckEventStatus
import unnamed.CheckEventTripStatusUseCase
import unnamed.CreateTripRepository
import unnamed.CreateTripUseCase
import unnamed.EventsRepository
import unnamed.GetEventBookableDatesRepository
import unnamed.GetEventBookableDatesUseCase
import unnamed.GetEventByIdRepository
import unnamed.GetEventByIdUseCase
import unnamed.GetEventDetailsUseCase
import unnamed.GetEventsUseCase
import unnamed.ListingsRepository
import unnamed.PreferenceKeys
import unnamed.PreferencesRepository
import unnamed.SearchEventsRepository
import unnamed.SearchEventsUseCase
import unnamed.SessionRepository
import unnamed.TicketEvent
import unnamed.TripitacaApiHolder6
import unnamed.UserSession
import unnamed.WishListUseCase

/** Events: the list, an event's details with its tickets, and the ticket order's total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventsViewModelTest {
    /**
     * One event with three tickets whose statuses are LIVE, CLOSED and OPEN. The tests expect the
     * CLOSED ticket to be dropped and the LIVE one to be selected, so every total below is built
     * from the prices 15 and 10.
     */
    private val event = """{"_id":"e1","name":"Gig","tickets":[
        {"name":"VIP","price":{"amount":15.0,"currency":"KES"},"ticketStatus":"LIVE"},
        {"name":"Old","price":{"amount":5.0,"currency":"KES"},"ticketStatus":"CLOSED"},
        {"name":"Regular","price":{"amount":10.0,"currency":"KES"},"ticketStatus":"OPEN"}]}"""
    /**
     * A thread-safe list, because the interceptor may run on threads other than the test thread
     * that reads it. It gets a null entry for each request without a user parameter.
     */
    private val users = java.util.concurrent.CopyOnWriteArrayList<String?>()
    /**
     * The interceptor never calls chain.proceed, so no request leaves the process.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val path = chain.request().url.encodedPath
        // A signed-in test waits for "u1" to appear here, which shows that a request was made for
        // that user.
        users += chain.request().url.queryParameter("user")
        // The list path wraps the event in a JSON array, and the single-event path returns it
        // bare. Any other path gets a 404 with an empty object.
        val (code, body) = when (path) {
            "/event/all" -> 200 to "[$event]"
            "/event/e1" -> 200 to event
            else -> 404 to "{}"
        }
        // OkHttp's Response.Builder needs a request, protocol, code and message, or build()
        // throws, so all four are set even though only the code and body matter.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()
    /**
     * The localhost base URL is never contacted, because the interceptor answers every call. The
     * Gson converter turns the canned JSON into the response models.
     */
    private val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(TripitacaApiService::class.java)
    /**
     * The temp file is created and then deleted, so DataStore starts with no file and no stored
     * user. Each call returns a separate store, so tests cannot see each other's data.
     */
    private fun store() = File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
        .let { file -> PreferenceDataStoreFactory.create(produceFile = { file }) }
    /**
     * Every dependency shares the one intercepted api, so all their requests go through the route
     * table above. The store parameter lets a test seed preferences before the view model exists.
     */
    private fun eventsViewModel(store: DataStore<Preferences>) = EventsViewModel(
        SearchEventsUseCase(SearchEventsRepository(api)),
        WishListUseCase(TripitacaApiHolder6(api)),
        PreferencesRepository(ApiRepositoryImpl(store, Gson())),
        CreateTripUseCase(CreateTripRepository(api)),
        CheckEventTripStatusUseCase(),
        GetEventByIdUseCase(GetEventByIdRepository(api)),
        CalculateTripPricesUseCase(CalculateTripPricesRepository(api)),
        GetEventBookableDatesUseCase(GetEventBookableDatesRepository(api)),
        ListingsRepository(api, 1),
        SearchEventsUseCase(SearchEventsRepository(api)),
        GetEventsUseCase(SearchEventsRepository(api)),
        UserSession(RuntimeEnvironment.getApplication()),
        GetEventDetailsUseCase(EventsRepository(api)),
        SessionRepository()
    )
    /**
     * Initialised as a field, so each test gets a fresh view model over its own empty store.
     */
    private val viewModel = eventsViewModel(store())

    /** Runs the main looper (the view model's scope) until [done], for five seconds at most. */
    private fun runUntil(done: () -> Boolean) {
        // When the deadline passes, the loop exits without failing, and the assertion that follows
        // reports the problem.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs every task that is already due on the paused main looper, which is where
            // the view model's coroutines resume.
            shadowOf(getMainLooper()).idle()
            // The pause gives OkHttp and DataStore threads time to post their results back before
            // the next idle.
            Thread.sleep(10)
        }
    }

    @Test fun theEventsLoadWhenTheScreenOpens() {
        // No action is taken first; the list must arrive from whatever the view model started when
        // it was built.
        runUntil { viewModel.uiState.value.events.isNotEmpty() }
        // The events list holds a wider element type, so each item is cast to GetEventsResponse to
        // read its name.
        assertEquals(listOf("Gig"), viewModel.uiState.value.events.map { (it as GetEventsResponse).name })
    }

    @Test fun anEventsDetailsSelectItsLiveTicketAndListOnlyOpenTickets() {
        // CheckEventStatus with the id e1 makes the view model fetch /event/e1.
        viewModel.handleEvent(CheckEventStatus("e1"))
        runUntil { viewModel.uiState.value.singleEvent != null }
        // VIP is the only LIVE ticket, so it is expected to become the selected ticket.
        assertEquals("VIP", viewModel.uiState.value.selectedTicket?.name)
        // The CLOSED ticket "Old" must be missing, and the other two keep their order from the
        // JSON.
        assertEquals(listOf("VIP", "Regular"), viewModel.ticketsState.value.statesList.map { it.ticket?.name })
    }

    @Test fun theOrderTotalIsEveryLineTimesItsPricePlusTheGivenAmount() {
        viewModel.handleEvent(CheckEventStatus("e1"))
        runUntil { viewModel.ticketsState.value.statesList.isNotEmpty() }
        // The two listed tickets in order: VIP at 15, then Regular at 10.
        val (vip, regular) = viewModel.ticketsState.value.statesList
        // The expected total is each line's quantity times its price, plus the amount from the
        // latest call. After these three calls that is 2×15 + 1×10 + 5.0 = 45.
        viewModel.addTicketToEvent(0.0, vip)
        viewModel.addTicketToEvent(0.0, vip)
        viewModel.addTicketToEvent(5.0, regular)
        assertEquals(45.0, viewModel.ticketsState.value.total, 0.0)
        // One VIP is removed, giving 1×15 + 1×10 = 25. The earlier 5.0 is not kept, because this
        // call passes 0.0.
        viewModel.removeTicketFromEvent(0.0, vip)
        assertEquals(25.0, viewModel.ticketsState.value.total, 0.0)
    }

    @Test fun aStoredUsersEventsLoadForThatUser() {
        val store = store()
        // edit is a suspend function, so runBlocking writes the user JSON before the view model is
        // built and can read it.
        runBlocking { store.edit { it[PreferenceKeys.userData] = """{"_id":"u1"}""" } }
        val signedIn = eventsViewModel(store)
        // Waits for two things: the id to reach currentUserId, and at least one request to carry
        // user=u1.
        runUntil { signedIn.currentUserId.value.isNotEmpty() && "u1" in users }
        assertEquals("u1", signedIn.currentUserId.value)
        // Only checks that some request sent the id, not which endpoint it went to.
        assertTrue("u1" in users)
    }

    @Test fun aClearedOrNonDigitQuantityCountsNoTickets() {
        viewModel.handleEvent(CheckEventStatus("e1"))
        runUntil { viewModel.ticketsState.value.statesList.isNotEmpty() }
        val vip = viewModel.ticketsState.value.statesList.first()
        // A quantity of "2" for VIP at 15 with amount 0.0 gives 30.
        viewModel.updateTicketQuantity(0.0, "2", vip)
        assertEquals(30.0, viewModel.ticketsState.value.total, 0.0)
        // A cleared field must count as zero tickets rather than keep the previous 2.
        viewModel.updateTicketQuantity(0.0, "", vip)
        assertEquals(0.0, viewModel.ticketsState.value.total, 0.0)
        // Text that is not a number also counts as zero tickets.
        viewModel.updateTicketQuantity(0.0, "x", vip)
        assertEquals(0.0, viewModel.ticketsState.value.total, 0.0)
    }

    @Test fun aTicketEventAddsTheTicketToTheTotal() {
        viewModel.handleEvent(CheckEventStatus("e1"))
        runUntil { viewModel.ticketsState.value.statesList.isNotEmpty() }
        // Takes a snapshot so that both events use the ticket states from before any change.
        val before = viewModel.ticketsState.value
        // The first (VIP) and last (Regular) tickets are sent one TicketEvent each.
        viewModel.handleEvent(TicketEvent(before.statesList.first()))
        viewModel.handleEvent(TicketEvent(before.statesList.last()))
        val after = viewModel.ticketsState.value
        // Each subTotal equals one ticket's price, so one TicketEvent adds one ticket. The total
        // is 15 + 10 = 25, with no extra amount added.
        assertEquals(listOf(15.0, 10.0), after.statesList.map { it.subTotal })
        assertEquals(25.0, after.total, 0.0)
    }
}
