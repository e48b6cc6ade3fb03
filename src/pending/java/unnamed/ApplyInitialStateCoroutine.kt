package unnamed

/**
 * Applies the given spec, value and iteration count to [loader] and stops it.
 */
class ApplyInitialStateCoroutine(
    val loader: PageLoader,
    val registry: FontRegistry,
    val value: Float,
    val iterationCount: Int,
    val resetFrameTime: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.spec.value = registry
        loader.setCurrentValue(value)
        loader.setIterationCount(iterationCount)
        // isRunning is cleared only after the spec, value and iteration count are applied.
        loader.isRunning.value = false
        if (resetFrameTime) {
            // Without resetFrameTime, the previous lastFrameTime is kept.
            loader.lastFrameTime.value = Long.MIN_VALUE
        }
    }
}
