/*
 * Acts as a one-argument callback whose behavior is fixed by the kind set in its secondary
 * constructors. Kind 0 takes a graphics layer scope and sets its scale, alpha and transform origin
 * from either animated values or a fixed shown/hidden choice. Kind 1 takes a back stack entry,
 * sets two boolean refs to true and asks the controller to pop that entry. The generic fields are
 * cast back according to the kind, so only the constructors keep their types consistent.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavController
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * Kind 0 drives the scale and fade of a transition; kind 1 pops a navigation entry. Each secondary
 * constructor fixes the kind and field types.
 */
class VisibilityTransitionLambda private constructor(
    val kind: Int,
    val isVisible: Boolean,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any?,
) : (Any) -> Unit {

    /**
     * Here the isVisible field carries saveState, which is later passed as the pop's second
     * argument.
     */
    constructor(
        popped: Ref.BooleanRef,
        handled: Ref.BooleanRef,
        controller: NavController,
        saveState: Boolean,
        states: ArrayDeque<Any>,
    ) : this(1, saveState, popped, handled, controller, states)

    constructor(
        isVisible: Boolean,
        visibilityState: VisibilityState,
        originState: OriginState,
        scaleAnimation: AnimationValues,
        alphaAnimation: AnimationValues,
    ) : this(0, isVisible, visibilityState, originState, scaleAnimation, alphaAnimation)

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val drawScope = p1 as GraphicsLayerScope
                val scaleTransition = first as VisibilityState
                val expressionRefCtx = scaleTransition.visible
                // With isVisible false the animated scale value is used; otherwise the visible
                // state picks 1 when shown and 0.8 when hidden.
                drawScope.scaleX(
                    if (!isVisible) ((third as AnimationValues).valueState.value as Number).toFloat()
                    else if (expressionRefCtx.value as Boolean) 1f else 0.8f,
                )
                drawScope.scaleY(
                    if (!isVisible) ((third as AnimationValues).valueState.value as Number).toFloat()
                    else if (expressionRefCtx.value as Boolean) 1f else 0.8f,
                )
                // Alpha follows the same rule but drops to 0 instead of 0.8, so a hidden layer is
                // fully transparent.
                drawScope.alpha(
                    if (!isVisible) ((fourth as AnimationValues).valueState.value as Number).toFloat()
                    else if (expressionRefCtx.value as Boolean) 1f else 0f,
                )
                drawScope.transformOrigin(((second as OriginState).value as TransformOriginValue).packed)
            }
            else -> {
                // Both refs are set to true before the pop call is made.
                val navEntry = p1 as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                (second as Ref.BooleanRef).element = true
                (third as NavController).popBackStackEntry(navEntry, isVisible, fourth as ArrayDeque<Any>)
                Unit
            }
        }
    }
}
