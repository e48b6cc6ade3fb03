package unnamed

class DelayedCallContinuation(
        private val client: ChatRequestHandler,
        private val delayMillis: Long
) {
    /**
     * Suspends until animateTo returns, using delayMillis as the target.
     */
    suspend operator fun invoke() {
        client.animateTo(
                targetValue = AnimationTarget(delayMillis),
                animationSpec = defaultAnimationSpec
        )
    }
}
