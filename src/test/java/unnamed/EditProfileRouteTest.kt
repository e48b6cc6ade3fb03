/*
 * Registers a user through the app's Retrofit service against the local server, stores the
 * returned details in UserSession, and opens Edit_profile_screen in a bare NavHost. The test finds
 * the first-name field by its exact editable text and replaces that text through the SetText
 * semantics action. It then clicks "Save changes" through its nearest clickable ancestor. Finally
 * it polls the back end through the same API until the profile's first name has changed. Every
 * wait runs through the private await, which keeps the main looper moving between checks.
 */
package unnamed

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.RegisterUserInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The edit-profile route (the first commit's ProfileScreen) opens with the stored user's profile; a changed name is saved on the back end. */
@RunWith(RobolectricTestRunner::class)
class EditProfileRouteTest {
    private val server = BackendServer().start()
    /**
     * Retrofit rejects a base URL that does not end in "/", so one is appended to the server's
     * URL.
     */
    private val api = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create())
        .build().create(TripitacaApiService::class.java)

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    private fun node(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Walks the tree depth first in pre-order and returns the first match, or null if there is
        // no compose root.
        fun walk(n: SemanticsNode): SemanticsNode? = if (match(n)) n else n.children.firstNotNullOfOrNull(::walk)
        return findComposeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    private fun await(root: View, what: String, done: () -> Boolean) {
        // Polls for up to 20 s. Each round runs the main-looper tasks due within the next 100 ms,
        // then sleeps briefly so network threads can progress.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // Checks done once more; if it is still false, the null fails the assertion with the
        // message in what.
        assertNotNull(what, root.takeIf { done() })
    }

    /**
     * Matches only editable nodes whose whole text equals value, so a label containing the same
     * word is never picked.
     */
    private fun field(root: View, value: String) =
        node(root) { n -> SemanticsProperties.EditableText in n.config && n.config[SemanticsProperties.EditableText].text == value }

    @Test
    fun aChangedNameIsSavedOnTheBackEnd() {
        val user = runBlocking { api.registerUser(RegisterUserInfo("Amina", "Otieno", "amina@example.com", "254700000001")) }
            .toUserDetails()
        // Stored before the activity starts, so the screen fills its fields from this user.
        UserSession(RuntimeEnvironment.getApplication()).saveUserDetails(user)
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Profile_screen") {
                composable("Profile_screen") { Text("Profile") }
                composable("Edit_profile_screen") { Edit_profile_screen(navController) }
            }
        }
        ShadowLooper.idleMainLooper()
        navController.navigate("Edit_profile_screen")
        val screen = activity.window.decorView
        await(screen, "the stored name was not filled in") { field(screen, "Amina") != null }

        field(screen, "Amina")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Wanjiru"))
        await(screen, "the name was not changed") { field(screen, "Wanjiru") != null }
        var save = node(screen) { n -> SemanticsProperties.Text in n.config && n.config[SemanticsProperties.Text].any { it.text == "Save changes" } }
        // The "Save changes" text node may lack OnClick itself, so the loop climbs parents until
        // one has it; if none does, save!! throws.
        while (save != null && SemanticsActions.OnClick !in save.config) save = save.parent
        save!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Each check makes a request; it passes only once the server holds the new first name.
        await(screen, "the changed name was not saved") { runBlocking { api.getUserProfileDetails(user._id) }.firstName == "Wanjiru" }
        val saved = runBlocking { api.getUserProfileDetails(user._id) }
        // The unchanged last name shows that saving kept the other fields.
        assertEquals("Otieno", saved.lastName)
    }
}
