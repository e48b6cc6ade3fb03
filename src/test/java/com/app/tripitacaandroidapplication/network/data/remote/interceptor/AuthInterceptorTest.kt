/*
 * Checks the auth interceptor and the token authenticator against a user session stored in the
 * Robolectric application. The interceptor runs against a hand-made chain that records the request
 * it is asked to send and answers with a chosen code, optionally with a prior response. That way
 * header choice and the logout broadcast can be read off without any network. The authenticator
 * test builds a chain of refused responses and checks that it gives up without refreshing.
 * Broadcasts are read from the shadow application, where they accumulate through a test.
 */
package com.app.tripitacaandroidapplication.network.data.remote.interceptor

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.app.tripitacaandroidapplication.network.data.remote.authenticator.TokenAuthenticator
import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiRepositoryImpl
import unnamed.RefreshTokenUseCase
import unnamed.UserSession

/** The headers the app's requests carry, and the logout a failed token refresh sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthInterceptorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tokens and the wallet token are stored before any request; commit writes synchronously, so
     * the values are there when the interceptor reads them.
     */
    private val session = UserSession(app).apply {
        saveTokens(Tokens(accessToken = "access-1", refreshToken = "refresh-1"))
        preferences.edit().putString("wallet_token", "wallet-1").commit()
    }

    /** A chain that answers every request with [code], after a first answer to [priorUrl] if given. */
    private class FakeChain(val request: Request, val code: Int, val priorUrl: String? = null) : Interceptor.Chain {
        /**
         * The last request passed to proceed, after the interceptor's changes; null if proceed was
         * never called.
         */
        var sent: Request? = null
        private fun answer(to: Request) = Response.Builder().request(to).protocol(Protocol.HTTP_1_1).code(code).message("m").build()
        override fun request() = request
        /**
         * Records the request and answers it with the chain's code; when priorUrl is set, the
         * answer carries an earlier response to that URL as its prior response.
         */
        override fun proceed(request: Request): Response {
            sent = request
            val prior = priorUrl?.let { answer(Request.Builder().url(it).build()) }
            return answer(request).newBuilder().priorResponse(prior).build()
        }
        override fun connection(): Connection? = null
        /**
         * Throws, so the interceptor under test must not need the call.
         */
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    /**
     * A new interceptor for each call, sharing the same session; the chain is returned so the test
     * can read what was sent.
     */
    private fun send(url: String, code: Int = 200, priorUrl: String? = null): FakeChain =
        FakeChain(Request.Builder().url(url).build(), code, priorUrl).also { AuthInterceptor(app, session).intercept(it) }

    @Test fun walletRoutesCarryTheWalletTokenAndOthersTheAccessToken() {
        assertEquals("Bearer wallet-1", send("https://api.example/wallet/transactions").sent!!.header("Authorization"))
        assertEquals("Bearer access-1", send("https://api.example/trip/upcoming").sent!!.header("Authorization"))
        // The refresh route goes out with no Authorization header at all.
        assertEquals(null, send("https://api.example/auth/refresh").sent!!.header("Authorization"))
    }

    @Test fun aRefusedTokenRefreshBroadcastsTheLogout() {
        send("https://api.example/trip/upcoming", code = 401)
        // A plain 401 on its own sends no broadcast.
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())

        // The same 401 with a prior response to the refresh route is taken as a refused refresh.
        send("https://api.example/trip/upcoming", code = 401, priorUrl = "https://api.example/auth/refresh")
        val logout = shadowOf(app).broadcastIntents.single()
        assertTrue(logout.getBooleanExtra("isLogout", false))
    }

    @Test fun aTokenStillRefusedAfterFourRefreshesLogsOut() {
        val store = PreferenceDataStoreFactory.create { File(app.filesDir, "auth_test.preferences_pb") }
        val authenticator = TokenAuthenticator(
            { app }, { session }, dagger.Lazy<RefreshTokenUseCase> { throw AssertionError("refreshed a fifth time") },
            { ApiRepositoryImpl(store, Gson()) })
        // Folding over five values builds five 401 responses, each holding the previous one as its
        // prior, so the final response has four earlier refusals behind it.
        val refused = (0..4).fold(null as Response?) { prior, _ ->
            Response.Builder().request(Request.Builder().url("https://api.example/trip/upcoming").build())
                .protocol(Protocol.HTTP_1_1).code(401).message("m").priorResponse(prior).build()
        }!!

        // A null answer tells OkHttp not to retry; the lazy refresh use case throws if its get is
        // called, so passing here shows no refresh was tried.
        assertNull(authenticator.authenticate(null, refused))
        assertTrue(shadowOf(app).broadcastIntents.single().getBooleanExtra("isLogout", false))
    }

    @Test fun aTokenRefreshAnsweredUnauthorizedBroadcastsTheLogout() {
        // A 401 on the refresh route itself sends the logout.
        send("https://api.example/auth/refresh", code = 401)
        assertTrue(shadowOf(app).broadcastIntents.single().getBooleanExtra("isLogout", false))
    }
}
