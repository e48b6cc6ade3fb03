/*
 * Maps a back gesture's raw progress through BackProgressCurve and hands the eased value to the
 * animatable's update call.
 */
package unnamed

import android.window.BackEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

fun BackProgressLambda(handler: Animatable<Float, AnimationVector1D>, backEvent: BackEvent): suspend CoroutineScope.() -> Unit = {
    val progress = backEvent.progress
    val easedProgress = BackProgressCurve.transform(progress)
    handler.update(easedProgress)
}
