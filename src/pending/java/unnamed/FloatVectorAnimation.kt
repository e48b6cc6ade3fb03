/*
 * Turns a transition's boolean states into an animated Float. Each state picks a value from the
 * keyframes. Both values go to AnimationValues.animate together with a spec built by a
 * ContentLambda and the default spec from AnimationKeys, and the resulting state is returned.
 * Every startGroup on the composer is matched by an endGroup before returning.
 */
package unnamed

class FloatVectorAnimation : VectorAnimationBase() {

    override fun animateValue(
        animatable: FloatingAnimatable,
        name: String,
        index: Int,
        composer: Composer?,
        changedFlags: Int
    ): MutableState<Float> {
        // The composer must be a Composer; a null composer throws.
        val composerImpl = composer as Composer
        composerImpl.startGroup(2006928772)

        val lambda = ContentLambda(this, index, 3)
        // Worked example: changedFlags 18 gives mask 2 or 128 = 130, then maskSpec 1024 or 2 =
        // 1026, and later latestValue 2 or 65536 = 65538.
        val mask = (changedFlags and 14 or (changedFlags shl 3 and 896))
        val defaultSpec = AnimationKeys.default
        val maskSpec = (mask shl 3 and 7168) or (mask and 14)

        // True takes the first value of the first keyframe, false the last value of the last. An
        // empty list makes first or last throw, and a holder that is not a FloatValuesHolder fails
        // the cast.
        val targetValue = animatable.currentTransitionState() as Boolean
        val startValue: kotlin.Float

        composerImpl.startGroup(-1743438372)
        val keyframes = keyframes
        startValue = if (targetValue) {
            val holder = keyframes.first().propertyValuesHolder
            val frame = (holder as FloatValuesHolder).values.first()
            (frame.value as Number).toFloat()
        } else {
            val holder = keyframes.last().propertyValuesHolder
            val frame = (holder as FloatValuesHolder).values.last()
            (frame.value as Number).toFloat()
        }
        composerImpl.endGroup(false)
        val snapShot = startValue

        // The end value follows the same rule, but reads the current state instead of the
        // transition state.
        val targetValue1 = animatable.currentState.value as Boolean
        val endValue: kotlin.Float

        composerImpl.startGroup(-1743438372)
        endValue = if (targetValue1) {
            val holder = keyframes.first().propertyValuesHolder
            val frame = (holder as FloatValuesHolder).values.first()
            (frame.value as Number).toFloat()
        } else {
            val holder = keyframes.last().propertyValuesHolder
            val frame = (holder as FloatValuesHolder).values.last()
            (frame.value as Number).toFloat()
        }
        composerImpl.endGroup(false)

        // The lambda's result must be a Size, or the cast throws.
        val keyframesSpec = lambda.invoke(animatable.segment(), composerImpl, 0) as Size
        val latestValue = maskSpec and 14 or (maskSpec shl 6 and 458752)

        val result = AnimationValues.animate(
            animatable,
            snapShot,
            endValue,
            keyframesSpec,
            defaultSpec,
            composerImpl,
            latestValue
        )

        composerImpl.endGroup(false)
        return result
    }
}
