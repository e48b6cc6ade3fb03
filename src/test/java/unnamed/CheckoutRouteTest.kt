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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The cart route shows the first commit's checkout (ClassProvider.mpesaPaymentScreen): the cart's
 * order and transaction are created from the back end's cart, the Paybill steps name that invoice and
 * the cart's total, and Pay now sends the M-Pesa push for it to the phone number typed; the
 * transaction stays unpaid.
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
    fun cartCheckoutPaysTheInvoiceByMpesaAndItStaysUnpaid() {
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

        assertNotNull("the checkout was not shown", awaitSemanticsNode(screen, "Pay with pay bill"))
        assertNotNull("the total was not shown", awaitSemanticsNode(screen, "5. Enter the Amount. KES 2,500"))
        assertTrue(server.requests.contains("GET /cart/user/u1"))
        awaitComposeNode(screen) { if (server.transactions.isEmpty()) null else semanticsNode(screen, "Pay with pay bill") }
        val transactionId = server.transactions.keys.single()
        assertNotNull("the invoice was not shown", awaitSemanticsNode(screen, "4. Enter Account No $transactionId"))

        val field = awaitComposeNode(screen) { semanticsNodes(screen).firstOrNull { SemanticsActions.SetText in it.config } }
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("254700000001"))
        ShadowLooper.idleMainLooper()
        clickAround(awaitSemanticsNode(screen, "Pay now"))
        awaitComposeNode(screen) { if (server.mpesaPushes.isEmpty()) null else semanticsNode(screen, "Pay now") }
        assertEquals(mapOf("phoneNumber" to "254700000001", "transaction" to transactionId), server.mpesaPushes.single())
        assertEquals("PENDING", server.transactions.getValue(transactionId)["status"])
    }

    /** Every node under the compose root of [root]. */
    private fun semanticsNodes(root: android.view.View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return findComposeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::all).orEmpty()
    }
}
