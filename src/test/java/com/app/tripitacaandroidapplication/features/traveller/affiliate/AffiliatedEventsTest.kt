/*
 * Checks AffiliateViewModel's loadAffiliatedEvents with no network. TripitacaApiService is a
 * java.lang.reflect.Proxy that logs each call's method name and first argument into asked, then
 * returns whatever the test's answer lambda gives or lets it throw. The three common-data use
 * cases share one CommonRepository over that proxy. After each load the main looper is idled so
 * the view model's work runs, and affiliatedEvents is read for the success and the failure case.
 */
package com.app.tripitacaandroidapplication.features.traveller.affiliate

import android.os.Looper
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events.AffiliateEventDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events.AffiliateEventsDto
import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommonRepository
import unnamed.FetchCommonDataUseCase
import unnamed.GetCommonDataUseCase
import unnamed.LoadCommonDataUseCase

/** The affiliate screen's list: the events the signed-in user is an affiliate of, or why they could not load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AffiliatedEventsTest {
    /**
     * Both view models in the test share this log, which is checked only after the first load and
     * before the second view model exists.
     */
    private val asked = mutableListOf<String>()

    private fun viewModel(answer: () -> AffiliateEventsDto): AffiliateViewModel {
        // Every interface method gets the same handling, so any call returns the answer's value; a
        // method with no parameters would pass null args and make args[0] throw.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripitacaApiService::class.java)) { _, method, args ->
            asked += method.name + " " + args[0]
            answer()
        } as TripitacaApiService
        val repository = CommonRepository(api)
        return AffiliateViewModel(GetCommonDataUseCase(repository), LoadCommonDataUseCase(repository), FetchCommonDataUseCase(repository))
    }

    @Test
    fun theUsersEventsOrTheFailure() {
        val loaded = viewModel {
            AffiliateEventsDto().apply { add(AffiliateEventDto(0, "a1", "https://link/a1", null, "ACTIVE", 5L, "u1")) }
        }
        loaded.loadAffiliatedEvents("u1")
        // Idling runs the load queued on the main looper, so the value read next is settled.
        shadowOf(Looper.getMainLooper()).idle()
        val events = loaded.affiliatedEvents.value
        // Exactly one API call is made, to getAffiliatedEvents with the user id as its argument.
        assertEquals(listOf("getAffiliatedEvents u1"), asked)
        assertTrue(events.isSuccess)
        assertFalse(events.isLoading)
        assertEquals("https://link/a1", (events.data!!.single() as AffiliateEvent).affiliateLink)

        // An unchecked exception thrown by a proxy handler reaches the caller unchanged, so its
        // message is the one the state must carry.
        val failed = viewModel { throw IllegalStateException("No affiliate account") }
        failed.loadAffiliatedEvents("u2")
        shadowOf(Looper.getMainLooper()).idle()
        val failure = failed.affiliatedEvents.value
        assertEquals("No affiliate account", failure.error)
        // A failure leaves both flags false and no data.
        assertFalse(failure.isSuccess || failure.isLoading)
        assertNull(failure.data)
    }
}
