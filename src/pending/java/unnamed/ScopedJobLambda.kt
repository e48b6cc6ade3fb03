/*
 * A suspend body that runs an into-view scroll animation on [holder]'s scroll state and settles
 * its pending requests. The node is marked as animating for the whole run. On success the requests
 * are resumed. On any exit, the animating and tracking flags are cleared and the requests are
 * cancelled, with the cancellation cause if there was one.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopedJobLambda(
    private val holder: AnimatedScrollNode,
    private val animationState: AnimationState,
    private val intoViewSpec: IntoViewSpec,
) {
    suspend fun run(scope: CoroutineScope) {
        val node = holder
        var cancellation: CancellationException? = null
        // The current job is handed to the animation lambda.
        val job = JobLookup.jobOf(scope.currentContext())
        try {
            node.isAnimating = true
            val priority = ScrollPriority.Default
            val animation = ScrollAnimationLambda(animationState, node, intoViewSpec, job, null)
            node.scrollState.scroll(priority, animation)
            // This runs only when the scroll completes without throwing.
            node.requests.resumeAll()
        } catch (e: CancellationException) {
            // The cancellation is kept so the finally block can pass it to cancelAll before it is
            // rethrown. On other exits cancelAll receives null.
            cancellation = e
            throw e
        } finally {
            node.isAnimating = false
            node.requests.cancelAll(cancellation)
            node.isTracking = false
        }
    }
}
