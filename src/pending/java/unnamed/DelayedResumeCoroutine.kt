package unnamed

/** Coroutine body that animates the host's state by the distance from its current position to the target. */
class DelayedResumeCoroutine( val opacity: AnimationHost,  val fadeOutDuration: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {


        // The duration shrinks by the current position, so an animation that is already part way
        // through runs only for the time that is left.
        FloatAnimationRunner.animateFloatValue(opacity.state, this.fadeOutDuration - this.opacity.state.position.current(), AnimationSpecs.standard)

    }
}
