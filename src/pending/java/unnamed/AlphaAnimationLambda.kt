/*
 * Suspends while the state's alpha animates to fully opaque over 75 ms with the fade easing.
 */
package unnamed

class AlphaAnimationLambda(private val state: AlphaAnimationState) {
    suspend operator fun invoke(){
        state.alpha.animateTo(1f, animationSpec = AnimationSpecs.tween(durationMillis = 75, easing = Easings.FADE))
    }
}
