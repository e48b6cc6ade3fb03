package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melvadex.SmileID
import com.melvadex.camera.CameraFrames
import com.melvadex.models.Config
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowLooper

/** The app's verification route runs the KYC selfie enrollment and comes back when it ends. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class VerificationRouteTest {
    @After
    fun stop() = endStartedActivities()

    @Test
    fun verificationRouteEnrollsTheSelfieAndGoesBack() {
        val paths = mutableListOf<String>()
        val backEnd = Interceptor { chain ->
            val request = chain.request()
            paths += request.url.encodedPath
            val json = """{"code":"0","created_at":"2026-01-01","job_id":"job-1","job_type":"4","message":"Approved",
                "partner_id":"2001","partner_params":{},"status":"approved","updated_at":"2026-01-01","user_id":"u"}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
        SmileID.initialize(
            RuntimeEnvironment.getApplication(),
            Config(partnerId = "2001", authToken = "key", baseUrl = "http://stand-in.test/"),
            OkHttpClient.Builder().addInterceptor(backEnd).build(),
        )
        CameraFrames.faceInView = true
        CameraFrames.faceWidth = 0.5f
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(ComponentActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Profile_screen") {
                composable("Profile_screen") { Text("Profile") }
                composable("Smile_id_verification_screen") { Smile_id_verification_screen(navController = navController) }
            }
        }
        ShadowLooper.idleMainLooper()
        navController.navigate("Smile_id_verification_screen")
        val screen = activity.window.decorView

        var done = awaitSemanticsNode(screen, "Continue")
        assertNotNull("the enrollment did not end in success", done)
        assertEquals(1, paths.size)
        while (SemanticsActions.OnClick !in done!!.config) done = done.parent
        done!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertNotNull(awaitSemanticsNode(screen, "Profile"))
        assertEquals("Profile_screen", navController.currentDestination?.route)
    }
}
