package unnamed

/**
 * The kinds of [ActionLambda8] that wait, both library lambdas: 1, animation-android 1.7.6's
 * `ColorVectorConverterKt$ColorToVector$1$1` (Color.convert(ColorSpaces.Oklab), then
 * `AnimationVector4D(alpha, red, green, blue)`), here through `ColorValue3.convert`,
 * `ColorSpaceRegistry` and `FloatVector4`, which the build does not join; 3, ui-android 1.7.6's
 * `ComposedModifierKt$materializeImpl$1` (`it !is ComposedModifier` over a `Modifier.Element`, here
 * `GateState` and `SuspendGate2`): ui's `ComposedModifier` is not public, so source can't make that
 * test. Nothing in the build makes these kinds; their shared instances moved with them. They wait here
 * as the first commit wrote them.
 */
class ActionLambda8PendingKinds(private val caseId: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (caseId) {
            1 -> {
                // Converts the colour before splitting into channels, so components are in the
                // conversion space.
                val converted = Color.convert((value as Color).value, ColorSpaceRegistry.conversionSpace)
                val red = Color.red(converted)
                val green = Color.green(converted)
                val blue = Color.blue(converted)
                val alpha = Color.alpha(converted)
                // Alpha comes first in the vector, ahead of red, green and blue.
                return FloatVector4(alpha, red, green, blue)
            }
            // Returns true for any gate state that is not a SuspendGate2.
            3 -> return (value as GateState) !is SuspendGate2
        }
        return Unit
    }

    companion object {
        val caseAB: ActionLambda8 = ActionLambda8(1)
        val caseAD: ActionLambda8 = ActionLambda8(3)
    }
}
