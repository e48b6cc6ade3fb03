/*
 * Runs the BVN consent view model step by step against an in-process back end installed through
 * the library's initialize call. The interceptor records each request's path and parsed JSON body
 * and answers by path, so every step advances without a network. Tests check which step the UI
 * state reaches and the fields sent, including the session id taken from the first answer.
 */
package com.melvadex

import android.app.Application
import com.melvadex.models.Config
import com.melvadex.viewmodel.BvnConsentViewModel
import com.melvadex.viewmodel.BvnConsentViewModel.Step
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowLooper

/** The BVN consent's steps against a back end that answers in process. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class BvnConsentTest {
    /**
     * Kept in send order; it is a new list for each test because JUnit makes a new instance each
     * time.
     */
    private val requests = mutableListOf<Pair<String, JSONObject>>()

    @Before
    fun setUp() {
        val backEnd = Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            // Every request here is expected to carry a JSON body; the body is parsed so that
            // tests can read single fields.
            requests += path to JSONObject(Buffer().also { request.body!!.writeTo(it) }.readUtf8())
            // The first answer opens a session and lists one contact mode, and the mode request
            // gets a plain success. Anything else, including the OTP submission, gets a verified
            // answer.
            val json = when (path) {
                "/v1/totp_consent" -> """{"success":true,"message":"ok","session_id":"s-9","modes":[{"sms":"07xxxxxxx74"}]}"""
                "/v1/totp_consent/mode" -> """{"success":true,"message":"sent"}"""
                else -> """{"success":true,"message":"verified","signature":"x","timestamp":"1"}"""
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
        // Runs before each test, so every view model built in the test talks to this back end.
        SmileID.initialize(
            RuntimeEnvironment.getApplication(),
            Config(partnerId = "2001", authToken = "key", baseUrl = "http://stand-in.test/"),
            OkHttpClient.Builder().addInterceptor(backEnd).build(),
        )
    }

    private fun await(viewModel: BvnConsentViewModel) {
        val end = System.currentTimeMillis() + 10_000
        // The looper runs at least once before loading is checked, so a step whose loading flag is
        // not yet set is not taken as finished. The wait stops after 10000 ms.
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        } while (viewModel.uiState.value.loading && System.currentTimeMillis() < end)
    }

    @Test
    fun aBvnThatIsNotElevenDigitsIsNotSent() {
        val viewModel = BvnConsentViewModel("user-1")
        viewModel.updateBvn("1234x")
        viewModel.submitUserBvn()
        // The non-digit is dropped, leaving four digits, which is short of the eleven required.
        assertEquals("1234", viewModel.uiState.value.bvn)
        assertEquals(Step.EnterBvn, viewModel.uiState.value.step)
        assertTrue(viewModel.uiState.value.error!!.isNotEmpty())
        // The check stops the step before any request is built.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun eachStepCarriesTheBvnAndTheSessionTheBackEndOpened() {
        val viewModel = BvnConsentViewModel("user-1")
        viewModel.updateBvn("12345678901")
        viewModel.submitUserBvn()
        await(viewModel)
        assertEquals(Step.ChooseContactMethod, viewModel.uiState.value.step)
        viewModel.requestBvnOtp("sms")
        await(viewModel)
        assertEquals(Step.EnterOtp, viewModel.uiState.value.step)
        viewModel.updateOtp("123456")
        viewModel.submitOtp()
        await(viewModel)
        assertEquals(Step.Verified, viewModel.uiState.value.step)

        assertEquals(listOf("/v1/totp_consent", "/v1/totp_consent/mode", "/v1/totp_consent/otp"), requests.map { it.first })
        val otp = requests.last().second
        assertEquals("12345678901", otp.getString("id_number"))
        // The session id comes from the first answer, showing that it is kept and passed on to the
        // last step.
        assertEquals("s-9", otp.getString("session_id"))
        assertEquals("123456", otp.getString("otp"))
        assertEquals("2001", otp.getString("partner_id"))
        // Only the presence of a signature is checked, not its value.
        assertTrue(otp.getString("signature").isNotEmpty())
        // The mode chosen in requestBvnOtp is what the second request carries.
        assertEquals("sms", requests[1].second.getString("mode"))
    }
}
