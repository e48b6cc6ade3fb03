/*
 * Drives the log-in route's Compose screen inside a Robolectric activity against a BackendServer,
 * reaching composables through the semantics tree. start builds the activity, takes its
 * LoginViewModel and RegisterViewModel from the activity's ViewModelProvider, and hosts a
 * two-route NavHost. node finds a labelled semantics node, and act waits for it, runs an action on
 * it and idles the main looper. click and type climb from that node to the nearest ancestor
 * carrying the action they need. Each test calls start before reading the returned nav getter, and
 * stop ends the activities before closing the server.
 */
package unnamed

import android.app.Activity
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
import com.app.tripitacaandroidapplication.features.auth.login.screens.LoginRegisterScreen
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The log-in route's real screen: a registered user's e-mail gets a mailed code and the code screen
 * opens; the Google button reaches the sign-in stand-in,
 * whose cancelled answer is reported and leaves the user on the log-in screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {
    /**
     * JUnit makes a fresh instance for every test method, so each test gets its own started
     * server, which stop closes.
     */
    private val server = BackendServer().start()

    @After
    fun stop() {
        // The activities the tests started are ended first, and this test's server is closed after
        // them.
        endStartedActivities()
        server.close()
    }

    /**
     * Gives the first node, depth-first, whose Text property holds exactly label, or null when no
     * node matches or no root is found. Texts are compared whole, so "Email" does not match a node
     * reading "Email address".
     */
    private fun node(root: View, label: String): SemanticsNode? {
        // Depth-first search of the view tree for the first view that is a ViewRootForTest, the
        // view that exposes the semantics owner; null when the hierarchy has none.
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? {
            // The unmerged tree is walked, so a label on a child Text is found on that child
            // rather than on its clickable parent; click and type then climb back up to the
            // parent.
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            if (label in texts) return n
            return n.children.firstNotNullOfOrNull(::walk)
        }
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    /**
     * Polls what until it holds or 20 seconds of wall time pass. Each round advances the main
     * looper's clock by 100 ms and sleeps 5 ms so that work on other threads can progress. It
     * gives the last result of what, so a timeout yields false rather than throwing.
     */
    private fun await(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        return what()
    }

    private fun act(root: View, label: String, action: SemanticsNode.() -> Unit) {
        assertNotNull("no \"$label\" on the screen", await { node(root, label) != null })
        // The node is looked up again because the tree may have changed while await idled. The
        // looper is idled after the action so that recomposition and navigation run before the
        // caller goes on.
        node(root, label)!!.action()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Climbs from this node through its parents to the first one carrying OnClick and invokes that
     * action; the !! throws if no ancestor is clickable.
     */
    private fun SemanticsNode.click() {
        var n: SemanticsNode? = this
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Same climb for SetText, so a label found inside a text field reaches the field's SetText,
     * which replaces the field's whole text with text.
     */
    private fun SemanticsNode.type(text: String) {
        var n: SemanticsNode? = this
        while (n != null && SemanticsActions.SetText !in n.config) n = n.parent
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * Hosts Login_Screen and Validate_email_screen on one LoginViewModel instance. It returns the
     * activity with a getter for the controller, because navController is only assigned once
     * setContent composes, and reading the lateinit before then would throw.
     */
    private fun start(): Pair<Activity, () -> NavHostController> {
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        val register = ViewModelProvider(activity)[RegisterViewModel::class.java]
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Login_Screen") {
                composable("Login_Screen") { LoginRegisterScreen(login, register, navController, true) }
                composable("Validate_email_screen") { ValidateEmailScreen(login, navController) }
            }
        }
        // Idles the main looper so the composition work queued by setContent runs before any test
        // looks for nodes.
        ShadowLooper.idleMainLooper()
        return activity to { navController }
    }

    @Test
    fun aRegisteredUsersEmailGetsAMailedCodeAndOpensTheCodeScreen() {
        val email = "ann@example.org"
        // The user is registered directly through the server's POST /user before the app starts,
        // so Continue is pressed for an e-mail the back end already knows.
        val signUp = URL("${server.url}/user").openConnection() as HttpURLConnection
        signUp.requestMethod = "POST"
        signUp.doOutput = true
        signUp.setRequestProperty("Content-Type", "application/json")
        signUp.outputStream.use { it.write("""{"email":"$email","firstName":"Ann","lastName":"Lee"}""".toByteArray()) }
        assertEquals(200, signUp.responseCode)

        val (activity, nav) = start()
        val screen = activity.window.decorView
        act(screen, "Email") { type(email) }
        act(screen, "Continue") { click() }
        // The route can change only after the looper has run further, so it is polled for up to 20
        // seconds before the assertion.
        await { nav().currentDestination?.route == "Validate_email_screen" }
        assertEquals("Validate_email_screen", nav().currentDestination?.route)

        // The code screen's own test (OtpRouteTest) takes it from here.
        assertNotNull(server.codeFor(email))
    }

    @Test
    fun theGoogleButtonReachesTheSignInStandIn() {
        val (activity, nav) = start()
        val screen = activity.window.decorView
        act(screen, "Log in with Google") { click() }
        // Robolectric records activities started for a result instead of launching them; the next
        // one recorded must carry GoogleSignInStandIn.ACTION_SIGN_IN.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignInStandIn.ACTION_SIGN_IN, started.intent.action)

        // No account is set: the sign-in answers as a user who cancelled.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        // Idling lets the activity's result callback handle the cancelled result before the toast
        // and route are read.
        ShadowLooper.idleMainLooper()
        assertEquals("Google sign in failed", ShadowToast.getTextOfLatestToast())
        // An unchanged route shows that the cancelled sign-in navigated nowhere.
        assertEquals("Login_Screen", nav().currentDestination?.route)
    }
}
