/*
 * Checks the e-mail code screen against a BackendServer. The LoginViewModel is first driven
 * directly with onEvent and continueWithEmail so that the server issues a code for the address. A
 * three-route NavHost is then hosted and moved to Validate_email_screen by hand. find matches
 * nodes by any predicate over the unmerged semantics tree, and typeAndContinue fills the first
 * editable node and clicks the nearest clickable ancestor of the Continue text. The code has to
 * exist on the server before the screen is used, and setContent has to compose before navigate is
 * called on the lateinit controller.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * An empty subclass of BaseActivity gives Robolectric a concrete activity class to build for this
 * test.
 */
class OtpRouteTestActivity : BaseActivity()

/**
 * The e-mail code route (Validate_email_screen, the first commit's otpScreen) checks the mailed code
 * with the back end: a wrong code is refused and the screen stays; the right one goes on to home and
 * keeps the verified user.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class OtpRouteTest {
    /**
     * Each test method gets its own instance, and so its own started server, which stop closes
     * after ending the activities.
     */
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    /**
     * Depth-first search for the first view that is a ViewRootForTest; when none exists, find
     * returns null.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Gives the first node, in pre-order from the unmerged root, that satisfies test, so the code
     * field can be found by its SetText action rather than by a label.
     */
    private fun find(screen: View, test: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun walk(n: SemanticsNode): SemanticsNode? = if (test(n)) n else n.children.firstNotNullOfOrNull(::walk)
        return root(screen)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    /**
     * Returns nothing: every caller follows it with its own assertion or lookup, so a 20-second
     * timeout shows up as that later check failing.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private fun typeAndContinue(screen: View, code: String) {
        // Whichever editable node comes first in the walk gets the code, set whole in one action.
        val field = find(screen) { SemanticsActions.SetText in it.config }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        ShadowLooper.idleMainLooper()
        // Continue is matched on its exact text, and the loop climbs to the nearest ancestor with
        // OnClick, which the text node itself may lack.
        var n = find(screen) { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == "Continue" } }
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun wrongCodeIsRefusedAndTheRightOneGoesHome() {
        val email = "ann@example.com"
        rebindComposeDispatcher()
        // The view-model is taken after the activity is set up, so it lives in that activity's
        // scope and is the one the code screen gets.
        val activity = started(Robolectric.buildActivity(OtpRouteTestActivity::class.java).setup())
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        login.onEvent(EmailChanged(email))
        // Calling continueWithEmail directly makes the server issue a code for the address; the
        // log-in screen is never used here.
        login.continueWithEmail(ContinueWithEmailBody(AuthBodyInfo(firstName = "Ann", email = email)))
        // The code appears only after the request completes, so codeFor is polled before it is
        // read with !!.
        await { server.codeFor(email) != null }
        val code = server.codeFor(email)!!
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Login_Screen") {
                // Login_Screen and Home_screen show only a Text, so the test checks routes rather
                // than those screens' content.
                composable("Login_Screen") { Text("Log in") }
                composable("Validate_email_screen") { ValidateEmailScreen(login, navController) }
                composable("Home_screen") { Text("Home") }
            }
        }
        ShadowLooper.idleMainLooper()
        // navigate relies on the controller assigned by the first composition, which the idle
        // above has run.
        navController.navigate("Validate_email_screen")
        val screen = activity.window.decorView
        await { find(screen) { SemanticsActions.SetText in it.config } != null }

        // The wrong code is the right one plus one, with 9999 sent as 1000 so the value never
        // reaches 10000; for a code of 4821 the field gets 4822.
        typeAndContinue(screen, (if (code == 9999) 1000 else code + 1).toString())
        // The toast follows the back end's check, so it is awaited before its text and the
        // unchanged route are asserted.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code is not right", ShadowToast.getTextOfLatestToast())
        assertEquals("Validate_email_screen", navController.currentDestination?.route)

        typeAndContinue(screen, code.toString())
        await { navController.currentDestination?.route == "Home_screen" }
        assertEquals("Home_screen", navController.currentDestination?.route)
        // The code screen must be off the back stack, not just left, so Back from home cannot
        // return to it.
        assertTrue(navController.currentBackStack.value.none { it.destination.route == "Validate_email_screen" })
        // No last name was given: the stored user has none, not the text "null".
        await { SessionManager.instance().store?.getUserDetails()?.firstName == "Ann" }
        assertEquals(null, SessionManager.instance().store?.getUserDetails()?.lastName)
    }
}
