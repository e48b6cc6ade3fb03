/*
 * Suspending lambda that animates the captured controller to scrollOffset; the scope is unused.
 */
package unnamed

public class DelayedScrollLambda(
    public val start: AnimationController,
    public val scrollOffset: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        start.animateTo(scrollOffset)
    }
}
