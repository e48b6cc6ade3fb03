package unnamed

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers

/**
 * Compose keeps one main-thread dispatcher per class loader (`AndroidUiDispatcher.Main`), bound to the
 * Choreographer of the first test that used it, while Robolectric gives each test a new one and drops
 * the last test's queued callbacks. Bound again to this test's Choreographer, with nothing counted as
 * scheduled, frames and effects run in every test of a shared sandbox. Call it before composing.
 */
fun rebindComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = Choreographer.getInstance()
    ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
}
