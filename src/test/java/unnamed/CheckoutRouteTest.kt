package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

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
    fun stop() = server.close()

    private fun node(root: View, label: String): SemanticsNode? {
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? {
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            if (label in texts) return n
            return n.children.firstNotNullOfOrNull(::walk)
        }
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    private fun awaitNode(root: View, label: String): SemanticsNode? {
        val end = System.currentTimeMillis() + 20_000
        while (node(root, label) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        return node(root, label)
    }

    private fun click(found: SemanticsNode?) {
        var n = found
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cartTripAndTotalThenMpesaPaymentStaysUnpaid() {
        server.carts["u1"] = CopyOnWriteArrayList(listOf(mapOf(
            "_id" to "t1", "type" to "EVENT", "checkInDate" to "2026-12-20", "checkOutDate" to "2026-12-21",
            "total" to mapOf("amount" to 2500.0, "currency" to "KES"),
        )))
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina","phoneNumber":"254700000001"}""", UserDetails::class.java)
        rebindComposeDispatcher()
        val activity = Robolectric.buildActivity(AppGraphTestActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "Cart_screen") {
                composable("Cart_screen") { Cart_screen(user, navController) }
            }
        }
        val screen = activity.window.decorView

        assertNotNull("the cart's trip was not shown", awaitNode(screen, "EVENT 2026-12-20 2026-12-21 2,500"))
        assertNotNull("the total was not shown", awaitNode(screen, "KES 2,500"))
        assertTrue(server.requests.contains("GET /cart/user/u1"))

        click(awaitNode(screen, "Pay now"))
        assertNotNull("the order's transaction was not shown", awaitNode(screen, "PENDING"))
        val transactionId = server.transactions.keys.single()

        click(awaitNode(screen, "Pay with M-Pesa"))
        assertNotNull(awaitNode(screen, "Wait for stk push prompt for payment"))
        assertEquals(mapOf("phoneNumber" to "254700000001", "transaction" to transactionId), server.mpesaPushes.single())
        assertEquals("PENDING", server.transactions.getValue(transactionId)["status"])
    }
}
