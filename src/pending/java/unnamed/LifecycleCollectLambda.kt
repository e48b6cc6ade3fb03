/*
 * A suspend body that keeps a recomposer running for a view and cleans up when it stops. If
 * [stateRef] holds a DurationScale, its scale factor is first seeded from the app's
 * animation-scale flow, and a job is launched to keep it updated. Then the recompose run executes
 * in the recomposer's effect context with the current frame clock, suspending until that run
 * returns. The finally block runs on normal return, failure or cancellation: it cancels the scale
 * job and removes [holder] from the lifecycle.
 */
package unnamed

import android.view.View
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class LifecycleCollectLambda(
    private val stateRef: Ref.ObjectRef<*>,
    private val viewModel: Recomposer,
    private val lifecycleOwner: LifecycleHolder,
    private val holder: RecomposerObserver,
    private val view: View,
) {
    suspend fun run(scope: CoroutineScope) {
        var perceptionJob: CoroutineJob? = null

        try {
            // When the ref holds null, no scale job is started and perceptionJob stays null.
            val durationScale = stateRef.element as DurationScale?
            if (durationScale != null) {
                val viewInfo = AnimationScales.scaleFlowFor(view.context.applicationContext)
                val floatValue = (viewInfo.value as Number).toFloat()
                val scaleFactor = durationScale.scaleFactor
                // The current value is copied in before the job launches, so the scale is correct
                // even before the job's first update.
                scaleFactor.setFloatValue(floatValue)

                perceptionJob = CoroutineLauncher.launch(
                    scope,
                    null, null,
                    ScalePerceptionLambda(viewInfo, durationScale, null),
                    3
                )
            }

            val recomposeLoop = RecomposeLoopLambda(viewModel, null)
            // The frame clock is taken from the context of this suspend call, not from [scope].
            val configSupplier = FrameClocks.frameClockOf(coroutineContext)
            val recomposeRun = RecomposeRunLambda(
                viewModel,
                recomposeLoop,
                configSupplier,
                null
            )
            CoroutineLauncher.withContext(viewModel.effectContext, recomposeRun)
        } finally {
            // The safe call covers the case where no DurationScale was present and no job was
            // launched.
            perceptionJob?.cancel(null)
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle.removeObserver(holder)
        }
    }
}
