/*
 * Tests DayTripViewModel against a Retrofit API whose OkHttp interceptor answers every request
 * itself. The interceptor records each method and path in requests and each user query parameter
 * in users. It returns fixed JSON for the search and for trip d1, and a 500 for any other path or
 * while failing is set. Every view model gets its own preferences DataStore in a fresh temp file.
 * Building the view model starts a search, so tests wait for that with runUntil, which polls the
 * main looper. fetchDayTrip is called inside runBlocking, and its state is read right after.
 */
package com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels

import android.os.Looper.getMainLooper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiHolder
import unnamed.ApiRepositoryImpl
import unnamed.GetDayTripsUseCase
import unnamed.PreferenceKeys
import unnamed.PreferencesRepository
import unnamed.SearchDayTripsRepository
import unnamed.SearchDayTripsUseCase
import unnamed.TripitacaApiHolder6
import unnamed.WishListUseCase

/** Day trips: the list loads when the screen's view model starts, and a chosen trip's details load by its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayTripViewModelTest {
    private val requests = mutableListOf<String>()
    /**
     * Copy-on-write, so runUntil can read the list while the interceptor adds to it from whichever
     * thread makes the call.
     */
    private val users = java.util.concurrent.CopyOnWriteArrayList<String?>()
    private var failing = false
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        requests += request.method + " " + request.url.encodedPath
        // queryParameter gives null when the request has no user parameter, so this list can hold
        // nulls.
        users += request.url.queryParameter("user")
        val body = when {
            // failing is checked before the paths, so once it is set even /daytrip/d1 gets a 500.
            failing -> null
            request.url.encodedPath == "/daytrip/search" -> """{"count":1,"results":[{"_id":"d1","name":"Hike"}]}"""
            request.url.encodedPath == "/daytrip/d1" -> """{"_id":"d1","name":"Hike"}"""
            else -> null
        }
        // A null body becomes a 500 with "{}" as its body, so Retrofit sees a failed response, not
        // a missing body.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(if (body == null) 500 else 200)
            .message(if (body == null) "Server Error" else "OK")
            .body((body ?: "{}").toResponseBody("application/json".toMediaType())).build()
    }.build()
    /**
     * The host is never contacted: the interceptor builds every response without calling
     * chain.proceed.
     */
    private val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(TripitacaApiService::class.java)
    /**
     * Deleting the temp file keeps only its unique path, so every call gives a fresh, empty store.
     */
    private fun store() = File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
        .let { file -> PreferenceDataStoreFactory.create(produceFile = { file }) }
    private fun dayTripViewModel(store: DataStore<Preferences>) = DayTripViewModel(
        SearchDayTripsUseCase(SearchDayTripsRepository(api)),
        WishListUseCase(TripitacaApiHolder6(api)),
        PreferencesRepository(ApiRepositoryImpl(store, Gson())),
        ApiHolder(api, 0),
        GetDayTripsUseCase(SearchDayTripsRepository(api))
    )
    /**
     * Made when the test instance is made, so its starting search is already queued when each test
     * begins.
     */
    private val viewModel = dayTripViewModel(store())

    /** Runs the main looper (the view model's scope) until [done], for five seconds at most. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // On timeout the loop just ends, and the caller's asserts then fail.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test fun startingSearchesTheDayTrips() {
        // The search is started when the view model is built, not by any call, so the test can
        // only wait for its result.
        runUntil { viewModel.dayTripStateFlow.value.dayTrips.isNotEmpty() }
        val state = viewModel.dayTripStateFlow.value
        assertEquals(listOf("d1"), state.dayTrips.map { it._id })
        assertFalse(state.isLoading)
        // The search must be sent as a POST.
        assertTrue("POST /daytrip/search" in requests)
    }

    @Test fun aChosenTripLoadsByItsIdAndAFailureClearsIt() = runBlocking {
        // The state is read right after this call with no looper idling, so the trip or the error
        // must already be set when the call returns.
        viewModel.fetchDayTrip("d1")
        assertEquals("Hike", viewModel.dayTripStateFlow.value.singleDayTrip?.name)
        assertNull(viewModel.dayTripStateFlow.value.errorMsg)

        failing = true
        viewModel.fetchDayTrip("d1")
        // A failed fetch clears the trip loaded before and sets an error message.
        assertNull(viewModel.dayTripStateFlow.value.singleDayTrip)
        assertNotNull(viewModel.dayTripStateFlow.value.errorMsg)
    }

    @Test fun aStoredUsersIdGoesWithTheStartingSearch() {
        val store = store()
        // The user JSON is stored before the view model is built, so its starting search can read
        // the id.
        runBlocking { store.edit { it[PreferenceKeys.userData] = """{"_id":"u1"}""" } }
        dayTripViewModel(store)
        // Passes once any request carries user=u1 as a query parameter.
        runUntil { "u1" in users }
        assertTrue("u1" in users)
    }
}
