package unnamed

import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The cart route shows the user's trip and the cart's total from the back end; Pay now creates the
 * cart's order and transaction, the M-Pesa payment goes to the phone number for that transaction,
 * and the transaction stays unpaid.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CheckoutRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    @Test
    fun cartTripAndTotalThenMpesaPaymentStaysUnpaid() {
        server.carts["u1"] = CopyOnWriteArrayList(listOf(mapOf(
            "_id" to "t1", "type" to "EVENT", "checkInDate" to "2026-12-20", "checkOutDate" to "2026-12-21",
            "total" to mapOf("amount" to 2500.0, "currency" to "KES"),
        )))
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina","phoneNumber":"254700000001"}""", UserDetails::class.java)
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "Cart_screen") {
                composable("Cart_screen") { Cart_screen(user, navController) }
            }
        }
        val screen = activity.window.decorView

        assertNotNull("the cart's trip was not shown", awaitSemanticsNode(screen, "EVENT 2026-12-20 2026-12-21 2,500"))
        assertNotNull("the total was not shown", awaitSemanticsNode(screen, "KES 2,500"))
        assertTrue(server.requests.contains("GET /cart/user/u1"))

        clickAround(awaitSemanticsNode(screen, "Pay now"))
        assertNotNull("the order's transaction was not shown", awaitSemanticsNode(screen, "PENDING"))
        val transactionId = server.transactions.keys.single()

        clickAround(awaitSemanticsNode(screen, "Pay with M-Pesa"))
        assertNotNull(awaitSemanticsNode(screen, "Wait for stk push prompt for payment"))
        assertEquals(mapOf("phoneNumber" to "254700000001", "transaction" to transactionId), server.mpesaPushes.single())
        assertEquals("PENDING", server.transactions.getValue(transactionId)["status"])
    }
}
