/*
 * Drives ForgotPasswordViewModel through its real use case, repository and Retrofit API against a
 * BackendServer made for each test instance, so every request goes over HTTP. A user is first
 * registered by posting straight to the server's /user route. ForgotPasswordCollector then runs
 * for that address and for one never registered, and each run is checked against the view model's
 * uiState and against whether the server recorded a reset code. The server is closed after each
 * test.
 */
package com.app.tripitacaandroidapplication.features.auth.forgot_password

import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.BackendServer
import unnamed.ForgotPasswordCollector
import unnamed.ForgotPasswordRepository
import unnamed.ForgotPasswordUseCase

/** Forgot password: the screen's request, as ForgotPasswordCollector sends it, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForgotPasswordViewModelTest {
    private val server = BackendServer().start()
    /**
     * Retrofit requires a base URL that ends in "/", so one is appended to the server's URL.
     */
    private val api = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create())
        .build().create(TripitacaApiService::class.java)
    private val viewModel = ForgotPasswordViewModel(ForgotPasswordUseCase(ForgotPasswordRepository(api)))

    @After fun stop() = server.close()

    @Test fun aKnownEmailIsSentAResetCodeAndAnUnknownOneShowsTheError() {
        // The account is made on the server directly, not through the app, so the reset request
        // has a known address to match; close() releases the response without reading it.
        OkHttpClient().newCall(Request.Builder().url(server.url + "/user")
            .post("""{"email":"ann@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        // runBlocking returns only when the collector's run has finished, so the asserts read
        // settled state.
        runBlocking { ForgotPasswordCollector(viewModel, ForgotPasswordInfo("ann@example.com")).run() }
        assertEquals("Reset email sent check email", viewModel.uiState.value.message)
        assertNotNull(server.codeFor("ann@example.com"))
        // The loading flag must be back to false after the success.
        assertEquals(false, viewModel.uiState.value.isLoading)

        runBlocking { ForgotPasswordCollector(viewModel, ForgotPasswordInfo("bob@example.com")).run() }
        // The expected text is "Error " followed by the HTTP status line Retrofit reports for the
        // server's 404.
        assertEquals("Error HTTP 404 Not Found", viewModel.uiState.value.errorMessage)
        assertNull(server.codeFor("bob@example.com"))
    }
}
