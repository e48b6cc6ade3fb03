package unnamed

import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TourOperatorApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Quotations (job 18): the first commit's loader asks for its user's quotations and hands them to the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuotationsLoaderTest {
    private val paths = mutableListOf<String>()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        paths += request.url.encodedPath
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("-")
            .body("""{"data":[{"_id":"q7","title":"Lamu","destination":"Coast"}]}""".toResponseBody("application/json".toMediaType()))
            .build()
    }.build()
    private val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(TourOperatorApi::class.java)

    @Test fun loadPutsTheQuotationsIntoTheViewModel() {
        val viewModel = QuotationsViewModel(TourOperatorApiHolder(api))
        runBlocking { QuotationsLoader(viewModel).load() }
        assertEquals(listOf("/quote/user/65950b50c3d79baee7dd03ee"), paths)
        assertEquals("Lamu", viewModel.quotations.value?.data?.single()?.title)
    }
}
