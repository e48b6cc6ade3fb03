package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.app.tripitacaandroidapplication.activity.MainActivity
import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail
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
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 1 to 3 from MainActivity through the nav graph against the stand-in back end
 * (stubs/java/unnamed/BackendServer.kt): the splash goes on to the log-in screen; a user who has
 * signed up logs in with the mailed code (a wrong code is refused) and reaches home.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // The texts the log-in and home screens show (set them to the nav graph's screens' texts).
    private val logInText = "Log in with Google"
    private val homeText = "Home"
    private val server = BackendServer().start()

    @After
    fun stop() = server.close()

    private fun texts(root: View): List<String> {
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): List<String> =
            (if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()) +
                n.children.flatMap(::walk)
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk).orEmpty()
    }

    private fun await(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return what()
    }

    @Test
    fun splashGoesOnToTheLogInScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(await { logInText in texts(activity.window.decorView) })
    }

    @Test
    fun aSignedUpUserLogsInWithTheMailedCodeAndReachesHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.loginViewModel
        val email = "ann@example.org"
        vm.continueWithEmail(ContinueWithEmailBody(AuthBodyInfo(firstName = "Ann", lastName = "Lee", email = email)))
        assertTrue(await { vm.resultState.value.isValid })
        vm.clearSubmitState()

        vm.continueWithEmail(ContinueWithEmailBody(AuthBodyInfo(email = email), isLogin = true))
        assertTrue(await { (vm.resultState.value.data as LoginWithEmail?)?.loginStatus == true })
        vm.onEvent(EmailChanged(email))
        vm.onEvent(OtpChanged("${server.codeFor(email)!! + 1}"))
        vm.onEvent(VerifyClicked)
        assertTrue(await { vm.otpFormState.value.errorMessage != null })
        assertEquals("The code is not right", vm.otpFormState.value.errorMessage)
        vm.onEvent(OtpChanged(server.codeFor(email).toString()))
        vm.onEvent(VerifyClicked)
        assertTrue(await { homeText in texts(activity.window.decorView) })
    }
}
