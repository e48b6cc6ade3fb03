/*
 * Drives the profile route in a Robolectric activity with a two-destination NavHost and checks
 * where the Wallet entry leads. With no saved user it stays on the profile and shows the log-in
 * prompt. With a user saved first through UserSession it shows the full name and moves to the PIN
 * route. Each test composes its own graph, idles the main looper so the screen settles, then finds
 * nodes by their text through semanticsNode, and activities from started are ended after each
 * test.
 */
package unnamed

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The profile route shows the profile; a menu entry asks to log in without a user and navigates with one. */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {
    @After
    fun stop() = endStartedActivities()

    /**
     * Climbs from the labelled node to the first ancestor holding an OnClick action, since the
     * text node is often not the clickable one; if none has it, n ends null and the !! fails the
     * test.
     */
    private fun click(root: View, label: String) {
        var n = semanticsNode(root, label)
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs 100 ms of main-looper work after the click so navigation and recomposition finish
        // before the caller asserts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun profileWithoutUserAsksToLogInBeforeTheWallet() {
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Profile_screen") {
                composable("Profile_screen") { Profile_screen(hiltViewModel(), navController) }
                // Registered so that a navigation to the wallet would succeed; the route assertion
                // below then shows it was not taken.
                composable("wallet_screen") { Text("wallet") }
            }
        }
        // Lets the first composition and the view model's initial loading settle before the
        // semantics tree is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val screen = activity.window.decorView
        assertNotNull(semanticsNode(screen, "Profile"))
        assertNotNull(semanticsNode(screen, "Log in"))

        click(screen, "Wallet")
        assertEquals("Profile_screen", navController.currentDestination?.route)
        assertNotNull(semanticsNode(screen, "Log in to see your profile, trips and wallet."))
    }

    @Test
    fun profileWithUserShowsTheNameAndOpensTheWalletBehindThePin() {
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina","lastName":"Otieno"}""", UserDetails::class.java)
        // Saved before the activity and its view model are created, so the user is already stored
        // when the profile screen first loads.
        UserSession(RuntimeEnvironment.getApplication()).saveUserDetails(user)
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Profile_screen") {
                composable("Profile_screen") { Profile_screen(hiltViewModel(), navController) }
                // currentDestination.route reports this pattern, not the filled-in path, which is
                // why the assertion below compares against the template with {from} itself.
                composable("pin_screen/{from}") { Text("pin") }
            }
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val screen = activity.window.decorView
        assertNotNull(semanticsNode(screen, "Amina Otieno"))

        click(screen, "Wallet")
        assertEquals("pin_screen/{from}", navController.currentDestination?.route)
    }
}
