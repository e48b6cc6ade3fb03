package unnamed

/**
 * The modes of [ConstantLambdas] that name classes no file holds: 15 to 19, focus and node internals (`FocusSettings`,
 * `FocusTargetRef`, `NodeMappers`, `MappableNode`); 21, a background rectangle's fill
 * (`DrawingScope.fillRect`, `ColorHolder.fillColor`). Their shared instances moved with them; nothing
 * in the build reads those. They wait here as the first commit wrote them, and go back into
 * [ConstantLambdas] when those names are in.
 */
class ConstantLambdasPendingKinds private constructor(
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            15 -> {
                // Side effect only: marks the focus settings as not focusable.
                val state = value as FocusSettings
                state.setFocusable(false)
                Unit
            }
            16 -> FocusTargetRef.defaultTarget
            17 -> FocusTargetRef.defaultTarget
            18 -> NodeMappers.mapNode(value as MappableNode)
            19 -> NodeMappers.mapNode(value as MappableNode)
            21 -> {
                val scope = value as DrawingScope
                // Fills the whole draw area with the stored fill colour; the remaining arguments
                // are default values with a mask of 126.
                DrawingScope.fillRect(scope, ColorHolder.fillColor, 0L, 0L, 0.0f, null, 0, 126)
                Unit
            }
            else -> Unit
        }
    }

    private object Holder {

        val disableFocusable = ConstantLambdas(15)

        val firstDefaultFocusTarget = ConstantLambdas(16)

        val secondDefaultFocusTarget = ConstantLambdas(17)

        val firstNodeMapper = ConstantLambdas(18)

        val secondNodeMapper = ConstantLambdas(19)

        val drawBackgroundRect = ConstantLambdas(21)

    }

    companion object {
        val disableFocusable: ConstantLambdas
            get() {
                return Holder.disableFocusable
            }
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
