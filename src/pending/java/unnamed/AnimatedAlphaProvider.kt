/*
 * Turns a boolean transition into a float that animates between 0 and bottomPadding, exposed as
 * derived state. The current and target states each map to their float inside their own composer
 * group. animateValue then drives the float with the spec from TransitionSpecLambda, and a
 * remembered DerivedValueLambda wraps the animated value. Every startGroup is closed by end(false)
 * in matching order, which the composer needs to keep its slot table consistent.
 */
package unnamed

import androidx.compose.runtime.State

class AnimatedAlphaProvider : AnimatedModifierBase() {
    override fun General(
        text: FloatingAnimatable,
        label: String,
        bottomPadding: Int,
        prefix: Composer,
        suffix: Int
    ): State<*> {
        val composer = prefix as Composer
        composer.startGroup(119461169)
        val spec = TransitionSpecLambda(bottomPadding, 6)
        val dpSize = (suffix and 0xe) or ((suffix shl 3) and 0x380)
        val converter = VectorConverters.floatConverter
        val intrinsicWidth = ((dpSize shl 3) and 0x1c00) or (dpSize and 0xe)

        val booleanValue = text.currentState as Boolean
        composer.startGroup(-1210845840)
        // true maps to bottomPadding and false to 0, so with bottomPadding 16 a true current state
        // starts the animation at 16f.
        val trackHeight = if (booleanValue) bottomPadding.toFloat() else 0.0f
        composer.end(false)

        val booleanValue2 = text.targetState.value as Boolean
        composer.startGroup(-1210845840)
        val trackHeight12 = if (booleanValue2) bottomPadding.toFloat() else 0.0f
        composer.end(false)

        val animateDp = TransitionAnimations.animateValue(
            text,
            trackHeight,
            trackHeight12,
            spec.invoke(text.segment, composer, 0),
            converter,
            composer,
            (intrinsicWidth and 0xe) or ((intrinsicWidth shl 6) and 0x70000)
        )

        // Recreate the derived value when this provider or the animated value changes.
        val flags = (((suffix and 0x1c00) xor 0xc00) > 2048 && composer.changed(this) || (suffix and 0xc00) == 2048) or
            composer.changed(animateDp)

        var anonymousClass = composer.rememberedValue()
        // Composer.empty means nothing has been remembered yet, so the first composition always
        // builds the lambda.
        if (flags || anonymousClass === Composer.empty) {
            anonymousClass = DerivedValueLambda(25, this, animateDp)
            composer.updateRememberedValue(anonymousClass)
        }

        @Suppress("UNCHECKED_CAST")
        val derivedStateOf = SnapshotStateFactory.deriveState(anonymousClass as () -> Any?)
        composer.end(false)
        return derivedStateOf
    }
}
