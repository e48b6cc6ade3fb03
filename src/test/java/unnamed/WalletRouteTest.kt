/*
 * Renders wallet_screen alone in a NavHost inside a bare activity, with the server seeded for user
 * u1. It checks the balance and credit shown, the request the screen made, and the routes its
 * buttons navigate to. Nodes are found by walking from the window's decor view: node searches
 * once, awaitNode polls while advancing the main looper, and click climbs to the nearest clickable
 * ancestor and invokes its action. The server is made per test instance and closed after the
 * started activities end.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavHostController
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
 * An empty BaseActivity subclass that gives the test an activity class of its own to build.
 */
class WalletTestActivity : BaseActivity()

/**
 * The wallet route shows the user's balance and their credits from the back end; send money opens
 * the user's own number, buy goods its route.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WalletRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    /**
     * Finds the view that roots Compose by a depth-first search of the view tree. It then walks
     * that view's unmerged semantics tree depth-first and returns the first node whose text
     * contains label as a substring, or null.
     */
    private fun node(root: View, label: String): SemanticsNode? {
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? {
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            if (texts.any { label in it }) return n
            return n.children.firstNotNullOfOrNull(::walk)
        }
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    /**
     * Polls for up to 20 s: each round advances the main looper by 100 ms and sleeps 5 ms so the
     * server's answer can arrive; the final lookup may still return null.
     */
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
        // A text node is often not clickable itself, so the climb stops at the first ancestor with
        // an OnClick action; the !! throws if none is found.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun balanceAndCreditsFromTheBackEndAndTheServicesOpenTheirRoutes() {
        server.walletTransactions["u1"] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "t1", "transactionType" to "CREDIT", "description" to "Stay payout", "amount" to mapOf("amount" to 1500.0, "currency" to "KES")),
            mapOf("_id" to "t2", "transactionType" to "DEBIT", "description" to "To M-Pesa", "amount" to mapOf("amount" to 500.0, "currency" to "KES")),
        ))
        // The user's _id matches the wallet key seeded above, and its phoneNumber is what send
        // money must pass on as the phone argument.
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina","phoneNumber":"254700000001"}""", UserDetails::class.java)
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(WalletTestActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "wallet_screen") {
                composable("wallet_screen") { wallet_screen(user, navController) }
                composable("buy_goods_screen") { Text("buy goods") }
                // These two routes only show a text, so the test checks where navigation went, not
                // what those screens draw.
                composable("Send_money_screen/{phone}/{name}") { Text("send money") }
            }
        }
        val screen = activity.window.decorView

        assertNotNull("the balance was not shown", awaitNode(screen, "KES 1000.0"))
        assertNotNull("the credit was not listed", awaitNode(screen, "Stay payout"))
        assertTrue(server.requests.contains("GET /payment/wallet/u1"))

        click(node(screen, "Send money"))
        assertEquals("Send_money_screen/{phone}/{name}", navController.currentDestination?.route)
        assertEquals("254700000001", navController.currentBackStackEntry?.arguments?.getString("phone"))
        // Returns to the wallet before buy goods; awaitNode then waits for the wallet to show
        // again.
        navController.popBackStack()

        click(awaitNode(screen, "Buy goods"))
        assertEquals("buy_goods_screen", navController.currentDestination?.route)
    }
}
