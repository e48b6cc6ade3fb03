package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import android.app.Activity
import com.app.tripitacaandroidapplication.activity.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a user meets it: MainActivity started against the back end's stand-in, its screens read
 * and tapped by the texts they show.
 */
class AppDriver(seed: BackendServer.() -> Unit = {}) : AutoCloseable {
    /** The back end's stand-in, [seed] run on it (the hosts' listings a test puts up) before the app starts. */
    val server = BackendServer().start().apply(seed)
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()

    /**
     * Ends the app as its process would end: the activity destroyed (its view models cleared, so their
     * work stops, and its composition disposed), then the back end's stand-in stopped. Left alive, a
     * test's app ran on into the next tests of a shared sandbox.
     */
    override fun close() {
        controller.close()
        server.close()
    }

    private fun composeRoot(): ViewRootForTest? = findComposeRoot(activity.window.decorView)

    private fun root(): SemanticsNode? = composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode

    private fun labels(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(n: SemanticsNode? = root()): List<SemanticsNode> = n?.let { listOf(it) + it.children.flatMap(::nodes) }.orEmpty()

    fun texts(): List<String> = nodes().flatMap(::labels)

    /**
     * Runs the main looper, then measures and places what the composition still waits to have measured, as
     * the next frame's draw does on a device: Robolectric marks no window visible, so it never draws one, and
     * Compose measures a change that cannot resize its view (a paged list's first page arriving) only as it
     * draws. Without this, such a list stayed empty whenever no other change asked for a layout meanwhile.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(ms: Long = 100) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        composeRoot()?.takeIf { it.hasPendingMeasureOrLayout }?.measureAndLayoutForTest()
        Thread.sleep(10)
    }

    /** Waits (up to 20 s) until [what] holds, running the main looper. */
    fun await(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) idle()
        return what()
    }

    fun shows(label: String): Boolean = await { texts().any { label in it } }

    /** The nodes showing [label], those showing just it first. */
    private fun find(label: String): List<SemanticsNode> {
        check(shows(label)) { "\"$label\" not on screen: ${texts()}" }
        return nodes().filter { n -> labels(n).any { label in it } }.sortedBy { n -> label !in labels(n) }
    }

    /** The nearest node around one showing [label] that has [action]. */
    private fun <T> around(label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T =
        find(label).firstNotNullOfOrNull { start ->
            generateSequence(start) { it.parent }.firstOrNull { action in it.config }?.config?.get(action)
        } ?: error("\"$label\" has no ${action.name}")

    /**
     * Taps the control showing [label] (the node itself or the nearest clickable one around it), once it is enabled:
     * a button that waits, disabled, for a calculation is tapped when a user could tap it.
     */
    fun tap(label: String) {
        fun control() = find(label).firstNotNullOfOrNull { start ->
            generateSequence(start) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        } ?: error("\"$label\" has no ${SemanticsActions.OnClick.name}")
        await { SemanticsProperties.Disabled !in control().config }
        control().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the last control showing exactly [label] (the home's Search button, below the field labelled the same). */
    fun tapLast(label: String) {
        check(shows(label)) { "\"$label\" not on screen: ${texts()}" }
        val node = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field labelled [label]. */
    fun type(label: String, text: String) {
        around(label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * Types the mailed [code] into the code screen's cells and goes on: the cells and the Continue below the
     * screen's heading, since the screen before it may still be fading out, its own fields and buttons still there.
     */
    fun enterCode(code: String) {
        fun below() = nodes().dropWhile { n -> labels(n).none { "Enter the four-digit code sent to you" in it } }
        check(await { below().any { SemanticsActions.SetText in it.config } }) { "no code field: ${texts()}" }
        fun button() = clickableAround(below().first { n -> labels(n).any { it == "Continue" } })
        below().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        // Continue is enabled once the screen has taken the whole code, as a user waits for it to light up.
        check(await { SemanticsProperties.Disabled !in button()!!.config }) { "Continue not enabled: ${texts()}" }
        clickAround(button())
        idle()
    }

    /** The switch next after the text showing [label] (a settings row's, beside its title). */
    private fun switchAfter(label: String): SemanticsNode {
        check(shows(label)) { "\"$label\" not on screen: ${texts()}" }
        return nodes().dropWhile { n -> labels(n).none { label in it } }.first { SemanticsProperties.ToggleableState in it.config }
    }

    /** Flips the switch of the row showing [label]. */
    fun toggle(label: String) {
        switchAfter(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Whether the switch of the row showing [label] is on. */
    fun isOn(label: String): Boolean = switchAfter(label).config[SemanticsProperties.ToggleableState] == ToggleableState.On

    /** Scrolls the list holding [label] down to its end, as a user swipes to what lies below the screen. */
    fun scrollDown(label: String) {
        around(label, SemanticsActions.ScrollBy).action!!.invoke(0f, 10_000f)
        idle()
    }

    /** Taps every control showing exactly [label] (the same star of each of a step's rating rows). */
    fun tapEach(label: String) {
        check(shows(label)) { "\"$label\" not on screen: ${texts()}" }
        nodes().filter { label in labels(it) }.forEach { n ->
            generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }
}

/** Signs a new user up through the log-in screen's register form and the mailed code; ends on home. */
fun AppDriver.signUp(email: String, firstName: String = "Ann", lastName: String = "Lee", phone: String = "0712345678") {
    tap("Register")
    type("First name", firstName)
    type("Last name", lastName)
    type("Email", email)
    type("Phone number", phone)
    tap("Register")
    check(shows("Enter the four-digit code sent to you")) { "no code screen: ${texts()}" }
    enterCode(mailedCode(email).toString())
    awaitHome()
}

/** The code the back end mailed to [email], once it has. */
fun AppDriver.mailedCode(email: String): Int {
    check(await { server.codeFor(email) != null }) { "no code mailed" }
    return server.codeFor(email)!!
}

/** Registers a user with a phone number on the back end (one who signed up before), then logs in by e-mail and the mailed code; ends on home. */
fun AppDriver.logIn(email: String, phone: String) {
    register(email, phone)
    logInRegistered(email)
}

/** Registers a user (Ann Lee unless named) with [email] and a phone number on the back end (one who signed up before); the user's id. */
fun AppDriver.register(email: String, phone: String, firstName: String = "Ann", lastName: String = "Lee"): String {
    val post = java.net.URL("${server.url}/user").openConnection() as java.net.HttpURLConnection
    post.requestMethod = "POST"
    post.doOutput = true
    post.setRequestProperty("Content-Type", "application/json")
    post.outputStream.use { it.write("""{"email":"$email","firstName":"$firstName","lastName":"$lastName","phoneNumber":"$phone"}""".toByteArray()) }
    check(post.responseCode == 200)
    return server.idOf(email)!!
}

/** Logs a registered user in by e-mail and the mailed code; ends on home. */
fun AppDriver.logInRegistered(email: String) {
    type("Email", email)
    tap("Continue")
    check(shows("Enter the four-digit code sent to you"))
    enterCode(server.codeFor(email).toString())
    awaitHome()
}

/** Opens the wallet from the profile behind the finance PIN, which the back end holds as [pin] for [userId]. */
fun AppDriver.openWallet(userId: String, pin: String = "1234") {
    server.pins[userId] = pin
    tap("Profile")
    tap("Wallet")
    check(shows("CURRENT")) { "no wallet: ${texts()}" }
    type("PIN", pin)
    tap("Next")
}

/**
 * Waits for home after the code, and for the session the app stores as home opens (the user that the profile
 * reads as it opens): stored before a user's next tap, but not always before a test's.
 */
fun AppDriver.awaitHome() {
    check(shows("Special offers")) { "not home: ${texts()} after ${server.requests.takeLast(6)}" }
    check(await { UserSession(activity).getUserDetails() != null }) { "no session stored" }
}

/**
 * The app's nav controller, for routes that no screen of the app opens (the quotations, airtime):
 * found from the back-press callbacks that its NavHost registered with the activity, through the
 * objects they hold.
 */
fun AppDriver.navController(): androidx.navigation.NavController {
    val seen = java.util.IdentityHashMap<Any, Unit>()
    var level: List<Any> = listOf(activity.onBackPressedDispatcher)
    repeat(8) {
        level.firstOrNull { it is androidx.navigation.NavController }?.let { return it as androidx.navigation.NavController }
        level = level.filter { seen.put(it, Unit) == null }.flatMap { o ->
            if (o is Array<*>) o.filterNotNull()
            else if (o is Collection<*>) o.filterNotNull()
            else if (o is Map<*, *>) o.values.filterNotNull()
            else generateSequence<Class<*>>(o.javaClass) { it.superclass }.takeWhile { !it.name.startsWith("java.") }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .mapNotNull { f -> runCatching { f.isAccessible = true; f.get(o) }.getOrNull() }.toList()
        }
    }
    error("no nav controller")
}

/** The composition's root view in the view tree under [v] (depth first). */
fun findComposeRoot(v: View): ViewRootForTest? =
    v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findComposeRoot(g.getChildAt(it)) } }

/** The first node (depth first) of the composition in [root] whose text is exactly [label]: the route tests' finder, for a plain activity. */
fun semanticsNode(root: View, label: String): SemanticsNode? {
    fun walk(n: SemanticsNode): SemanticsNode? {
        val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
        if (label in texts) return n
        return n.children.firstNotNullOfOrNull(::walk)
    }
    return findComposeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
}

/** Waits (up to 20 s, running the main looper) for [semanticsNode]. */
fun awaitSemanticsNode(root: View, label: String): SemanticsNode? = awaitComposeNode(root) { semanticsNode(root, label) }

/**
 * Waits (up to 20 s) until [find] finds its node in the composition in [root], running the main looper and measuring
 * what the composition still waits to have measured, as [AppDriver.idle] does (Robolectric never draws, and a list
 * measures a page that comes after the screen's last layout only as it draws).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun awaitComposeNode(root: View, find: () -> SemanticsNode?): SemanticsNode? {
    val end = System.currentTimeMillis() + 20_000
    while (find() == null && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        findComposeRoot(root)?.takeIf { it.hasPendingMeasureOrLayout }?.measureAndLayoutForTest()
        Thread.sleep(5)
    }
    return find()
}

/** Clicks [found], or the nearest clickable node around it, and runs the main looper. */
fun clickAround(found: SemanticsNode?) {
    clickableAround(found)!!.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** [found] or its nearest ancestor that takes a click (a button around its label). */
fun clickableAround(found: SemanticsNode?): SemanticsNode? {
    var n = found
    while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
    return n
}

private val startedActivities = mutableListOf<ActivityController<*>>()

/** The activity of a set-up [controller], to be ended by [endStartedActivities] (a route test's activity). */
fun <T : Activity> started(controller: ActivityController<T>): T = controller.also { startedActivities += it }.get()

/**
 * Ends the activities [started] since the last call as [AppDriver.close] ends its own (paused, stopped, destroyed:
 * view models cleared, composition disposed), so that none runs on into the next tests of a shared sandbox.
 */
fun endStartedActivities() {
    startedActivities.forEach { it.close() }
    startedActivities.clear()
}
