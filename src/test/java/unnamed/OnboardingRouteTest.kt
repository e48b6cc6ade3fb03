package unnamed

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsNode
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The onboarding route's pager opens on its first page, which offers Skip (Get started is on the last). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRouteTest {
    @After
    fun stop() = endStartedActivities()

    private fun awaitNode(root: View, label: String): SemanticsNode? {
        // Up to 30 s of the main looper's clock, so a slow machine does not cut the animation short.
        var steps = 0
        while (semanticsNode(root, label) == null && steps++ < 300) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        return semanticsNode(root, label)
    }

    @Test
    fun theRouteShowsTheFirstPageWithSkip() {
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(ComponentActivity::class.java).setup())
        activity.setContent { on_boarding_screen() }
        ShadowLooper.idleMainLooper()
        val screen = activity.window.decorView

        assertNotNull(awaitNode(screen, "Skip"))
        assertNull(semanticsNode(screen, "Get started"))
    }
}
