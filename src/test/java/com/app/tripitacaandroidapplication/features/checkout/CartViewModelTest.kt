/*
 * Builds CartViewModel with its real add, list, remove and edit cart repositories over Retrofit
 * against a BackendServer, plus a preferences DataStore kept in a temp file. addToCart returns
 * before the request reaches the server. The test therefore polls the server's carts map while
 * idling the main looper, for five seconds at most, and then checks the one stored item field by
 * field. The server is closed after each test.
 */
package com.app.tripitacaandroidapplication.features.checkout

import android.os.Looper.getMainLooper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.google.gson.Gson
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AddToCartRepository
import unnamed.AddToCartUseCase
import unnamed.ApiRepositoryImpl
import unnamed.BackendServer
import unnamed.CreateBookingOrderUseCase
import unnamed.CreateFlutterWaveTransactionUseCase
import unnamed.EditCartItemRepository
import unnamed.EditCartItemUseCase
import unnamed.FlutterWaveMpesaPaymentUseCase
import unnamed.GetCartItemsRepository
import unnamed.GetCartItemsUseCase
import unnamed.PreferencesRepository
import unnamed.RemoveFromCartRepository
import unnamed.RemoveFromCartUseCase

/** Cart: a stay booked from its page goes into the user's cart on the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartViewModelTest {
    private val server = BackendServer().start()
    private val api = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create())
        .build().create(TripitacaApiService::class.java)
    /**
     * Only the temp file's unique path is kept; deleting the file means the DataStore starts with
     * nothing stored.
     */
    private val file = File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
    /**
     * The booking-order and FlutterWave use cases take no arguments here, and this test never
     * calls them.
     */
    private val viewModel = CartViewModel(
        AddToCartUseCase(AddToCartRepository(api)),
        GetCartItemsUseCase(GetCartItemsRepository(api)),
        RemoveFromCartUseCase(RemoveFromCartRepository(api)),
        CreateBookingOrderUseCase(),
        CreateFlutterWaveTransactionUseCase(),
        FlutterWaveMpesaPaymentUseCase(),
        EditCartItemUseCase(EditCartItemRepository(api)),
        PreferencesRepository(ApiRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = { file }), Gson())),
    )

    @After fun stop() = server.close()

    @Test fun addingAStaySendsItToTheUsersCart() {
        viewModel.addToCart(AddToCartBodyInfo(checkInDate = "2026-12-20", checkOutDate = "2026-12-22", guests = 2,
            hotel = "h1", host = "host1", type = "BOOKING", user = "u1"))
        val end = System.currentTimeMillis() + 5_000
        while (server.carts["u1"] == null && System.currentTimeMillis() < end) {
            // Idling runs any view-model work queued on the main looper; the sleep gives the
            // request time to reach the server.
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        // getValue throws if the wait timed out with no cart for u1, and single fails unless
        // exactly one item was stored, so one addToCart must produce exactly one entry.
        val trip = server.carts.getValue("u1").single()
        assertEquals("h1", trip["hotel"])
        // The stored guest count is compared as the Double 2.0, not the Int 2, so it must be held
        // as a Double.
        assertEquals(2.0, trip["guests"])
        assertEquals("BOOKING", trip["type"])
    }
}
