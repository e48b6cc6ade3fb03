package unnamed

/**
 * The modes of [ConstantLambdas] that name classes no file holds: 16 and 17 are ui 1.7.6's
 * `FocusPropertiesImpl$enter$1` and `$exit$1` (each returns `FocusRequester.Default`, here
 * `FocusTargetRef.defaultTarget`), while the waiting BooleanResultLambda.kt reads `FocusTargetRef` as
 * the focus target node a directional search starts from: one name, two meanings; 18 and 19, node internals
 * (`NodeMappers.mapNode`, `MappableNode`: no file shows what they map); 21, a background rectangle's
 * fill (`DrawScope.fillRect`, i.e. DrawScope's drawRect, with `ColorHolder.fillColor`: the build's
 * ColorHolder has no fill colour and nothing shows which it is). Their shared instances moved with
 * them; nothing in the build reads those. They wait here as the first commit wrote them, and go back
 * into [ConstantLambdas] when those names are in.
 */
class ConstantLambdasPendingKinds private constructor(
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            16 -> FocusTargetRef.defaultTarget
            17 -> FocusTargetRef.defaultTarget
            18 -> NodeMappers.mapNode(value as MappableNode)
            19 -> NodeMappers.mapNode(value as MappableNode)
            21 -> {
                val scope = value as DrawScope
                // Fills the whole draw area with the stored fill colour; the remaining arguments
                // are default values with a mask of 126.
                DrawScope.fillRect(scope, ColorHolder.fillColor, 0L, 0L, 0.0f, null, 0, 126)
                Unit
            }
            else -> Unit
        }
    }

    private object Holder {

        val firstDefaultFocusTarget = ConstantLambdas(16)

        val secondDefaultFocusTarget = ConstantLambdas(17)

        val firstNodeMapper = ConstantLambdas(18)

        val secondNodeMapper = ConstantLambdas(19)

        val drawBackgroundRect = ConstantLambdas(21)

    }

    companion object {
        val firstDefaultFocusTarget: ConstantLambdas
            get() {
                return Holder.firstDefaultFocusTarget
            }
        val secondDefaultFocusTarget: ConstantLambdas
            get() {
                return Holder.secondDefaultFocusTarget
            }
        val firstNodeMapper: ConstantLambdas
            get() {
                return Holder.firstNodeMapper
            }
        val secondNodeMapper: ConstantLambdas
            get() {
                return Holder.secondNodeMapper
            }
        val drawBackgroundRect: ConstantLambdas
            get() {
                return Holder.drawBackgroundRect
            }
    }
}
