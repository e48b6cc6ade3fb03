/*
 * Drives ManageEventsViewModel's staff onboarding against BackendServer, a local server whose
 * staff map the test reads directly to see who was added to each event. A user is first registered
 * by a raw OkHttp POST to /user. The view model is then given a staff e-mail and an event id
 * through onEvent, and runUntil idles the main looper until the server records the staff member. A
 * second round with an e-mail that no user has must set errorMsg and leave the event's staff list
 * at one entry.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.eventStaff

import android.os.Looper.getMainLooper
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApproveEventStaffUseCase
import unnamed.BackendServer
import unnamed.ConfirmEventAttendeeRepository
import unnamed.ConfirmEventAttendeeUseCase
import unnamed.EventIdEvent
import unnamed.GetEventAttendeeByIdRepository
import unnamed.GetEventAttendeeByIdUseCase
import unnamed.GetEventAttendeesRepository
import unnamed.GetEventAttendeesUseCase
import unnamed.GetEventByIdRepository
import unnamed.GetEventByIdUseCase
import unnamed.GetEventOfAStaffRepository
import unnamed.GetEventOfAStaffUseCase
import unnamed.GetEventStaffRepository
import unnamed.GetEventStaffUseCase
import unnamed.OnBoardEventStaffRepository
import unnamed.OnBoardEventStaffUseCase
import unnamed.OnStaffEmailChange
import unnamed.RejectEventStaffUseCase

/** Event staff: a host onboards a registered user as staff of an event; an unknown e-mail is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageEventsViewModelTest {
    private val server = BackendServer().start()
    /**
     * All repositories share this api, so every request goes to the local server.
     */
    private val api = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create())
        .build().create(TripitacaApiService::class.java)
    private val viewModel = ManageEventsViewModel(
        GetEventStaffUseCase(GetEventStaffRepository(api)),
        GetEventByIdUseCase(GetEventByIdRepository(api)),
        RejectEventStaffUseCase(),
        ApproveEventStaffUseCase(),
        OnBoardEventStaffUseCase(OnBoardEventStaffRepository(api)),
        GetEventAttendeesUseCase(GetEventAttendeesRepository(api)),
        GetEventOfAStaffUseCase(GetEventOfAStaffRepository(api)),
        GetEventAttendeeByIdUseCase(GetEventAttendeeByIdRepository(api)),
        ConfirmEventAttendeeUseCase(ConfirmEventAttendeeRepository(api)),
    )

    /**
     * Closes the server after every test.
     */
    @After fun stop() = server.close()

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // When the deadline passes, the loop exits without failing, and the assertion that follows
        // reports the problem.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test fun anOnboardedStaffMemberIsListedForTheEvent() {
        // This registers the user outside Retrofit. execute is synchronous, and close releases the
        // response body.
        OkHttpClient().newCall(Request.Builder().url(server.url + "/user")
            .post("""{"email":"sam@example.com","firstName":"Sam"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        // The e-mail is set before EventIdEvent, and the server is checked right after the event
        // id, so that event is expected to start the onboarding.
        viewModel.onEvent(OnStaffEmailChange("sam@example.com"))
        viewModel.onEvent(EventIdEvent("e1"))
        runUntil { server.staff["e1"] != null }
        // staff["e1"] holds one entry per staff member, each with a "user" map. single() also
        // fails if more than one entry was added.
        assertEquals("sam@example.com", (server.staff.getValue("e1").single()["user"] as Map<*, *>)["email"])

        viewModel.onEvent(OnStaffEmailChange("nobody@example.com"))
        viewModel.onEvent(EventIdEvent("e1"))
        // A non-null errorMsg shows the view model reported the refusal.
        runUntil { viewModel.uiStateFlow.value.errorMsg != null }
        // The count is still one, so the unknown e-mail added nobody to e1.
        assertEquals(1, server.staff.getValue("e1").size)
    }
}
