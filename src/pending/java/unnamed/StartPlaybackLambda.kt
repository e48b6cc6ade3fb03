/*
 * Suspend block that copies its arguments into the PageLoader state and then runs playback. A null
 * item stops at once, and an infinite speed jumps to the end. Otherwise it runs a
 * RetryingPageLoader under a context chosen by mode, and the running flag is cleared on every exit
 * from that run.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

internal class StartPlaybackLambda(
    private val viewModel: PageLoader,
    private val page: Int,
    private val size: Int,
    private val enabled: Boolean,
    private val speed: Float,
    private val filter: FrameRange,
    private val item: FontRegistry?,
    private val progress: Float,
    private val visible: Boolean,
    private val resetDuration: Boolean,
    private val mode: LoadMode
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.setIterationCount(page)
        viewModel.repeatCount.value = size
        viewModel.isPaused.value = enabled
        viewModel.playSpeed.value = speed
        viewModel.animationSpec.value = filter
        viewModel.spec.value = item
        viewModel.setCurrentValue(progress)
        viewModel.isDiscrete.value = visible
        // When resetDuration is true, lastFrameTime keeps its previous value.
        if (!resetDuration) {
            viewModel.lastFrameTime.value = Long.MIN_VALUE
        }
        val isRunningState = viewModel.isRunning
        // Nothing to run without an item
        if (item == null) {
            isRunningState.value = false
            return
        }

        // An infinite speed jumps straight to the end
        if (speed.isInfinite()) {
            // Here the iteration count becomes size, replacing the page value set at the start.
            viewModel.setCurrentValue(viewModel.getMaxValue())
            isRunningState.value = false
            viewModel.setIterationCount(size)
            return
        }

        // Set running
        isRunningState.value = true

        try {
            // INDETERMINATE adds NonCancellableJob to the context and UNCHANGED adds nothing.
            val context: CoroutineContext = when (mode) {
                LoadMode.UNCHANGED -> EmptyCoroutineContext
                LoadMode.INDETERMINATE -> NonCancellableJob
            }

            // The loader gets the caller's job from requireJob, with size as currentPage and page
            // as targetPage.
            runWithContext(
                context = context,
                block = RetryingPageLoader(
                    mode = mode,
                    parentJob = requireJob(coroutineContext),
                    currentPage = size,
                    targetPage = page,
                    viewModel = viewModel
                )
            )

            // The caller's job is checked again after the block returns.
            ensureJobActive(coroutineContext)

        } finally {
            // Runs on normal return, exception or cancellation; the two early returns come before
            // the try, so they clear isRunning directly instead.
            viewModel.setRunning(false)
        }
    }
}
