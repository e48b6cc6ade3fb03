/*
 * Checks that QuotationsViewModel.load requests the given user's quotations and publishes the
 * parsed reply. The interceptor records each request path. It answers /quote/user/u1 with one
 * quotation and any other path with an empty object, always with status 200. The test builds a
 * UserDetails holding only an _id, calls load, and idles the main looper until quotations is set
 * or five seconds pass.
 */
package com.app.tripitacaandroidapplication.features.traveller.quotation

import android.os.Looper.getMainLooper
import com.app.tripitacaandroidapplication.network.data.remote.TourOperatorApi
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.TourOperatorApiHolder

/** Quotations: the screen's user gets their quotations listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuotationsViewModelTest {
    /**
     * Read only after the loop ends, so the assertion sees every request made during load.
     */
    private val paths = mutableListOf<String>()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        paths += request.url.encodedPath
        // Any other path still succeeds, with an empty object, so a wrong path shows up in the
        // paths assertion rather than as an error.
        val body = if (request.url.encodedPath == "/quote/user/u1") {
            """{"data":[{"_id":"q1","title":"Safari","destination":"Mara"}]}"""
        } else "{}"
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("-")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()
    private val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(TourOperatorApi::class.java)
    private val viewModel = QuotationsViewModel(TourOperatorApiHolder(api))

    @Test fun loadListsTheUsersQuotations() {
        // Gson leaves every field absent from the JSON unset, so only _id is available for
        // building the request.
        viewModel.load(Gson().fromJson("""{"_id":"u1"}""", UserDetails::class.java))
        val end = System.currentTimeMillis() + 5_000
        // When the deadline passes, the loop exits without failing, and the assertions report the
        // timeout.
        while (viewModel.quotations.value == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one request, to this path: load must make no other calls.
        assertEquals(listOf("/quote/user/u1"), paths)
        assertEquals("Safari", viewModel.quotations.value?.data?.single()?.title)
    }
}
