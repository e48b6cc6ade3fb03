/*
 * Re-enters a button composable using arguments captured at construction, taking only the composer
 * from the caller at invoke time. The flags passed to the callee come from the captured flags, and
 * changedFlags is forwarded unchanged, so each invocation with the same kind makes an identical
 * call.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Four-mode `Function2<Composer, Int, Unit>` that calls one of four button composables with the
 * same arguments. Modes 0 to 2 call the variants in [SharedFunctions]; any other mode calls
 * [ComposeScreens.ActionButton] with the content cast to [ComposableLambda].
 */
class ComponentPreviewLambda(
    val onAction: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: ColorPaletteHolder,
    val elevation: ComponentBorder,
    val border: ComponentInteraction,
    val interactionSource: Shape,
    val contentPadding: PaddingValues,
    val shapeSpec: MutableInteractionSource,
    val content: (Any?, Any?, Any?) -> Any?,
    val flags: Int,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int o1 is never read, so the flags passed on depend only on what was captured.
     */
    override fun invoke(ak: Composer, o1: Int) {
        // The lowest bit is forced on before mixing: flags 4 becomes 5, while flags 5 stays 5, so
        // both give mixBits the same input.
        val x: Int = TripCartComposables.mixBits(flags or 1)
        // kind is not range-checked, so any value outside 0 to 2, including negatives, takes the
        // else branch. That branch casts content to ComposableLambda and throws ClassCastException
        // if it holds any other function type.
        when (kind) {
            0 -> SharedFunctions.FilledButton(
                onAction,
                modifier,
                enabled,
                colors,
                elevation,
                border,
                interactionSource,
                contentPadding,
                shapeSpec,
                content,
                ak,
                x,
                changedFlags
            )
            1 -> SharedFunctions.OutlinedButton(
                onAction,
                modifier,
                enabled,
                colors,
                elevation,
                border,
                interactionSource,
                contentPadding,
                shapeSpec,
                content,
                ak,
                x,
                changedFlags
            )
            2 -> SharedFunctions.ElevatedButton(
                onAction,
                modifier,
                enabled,
                colors,
                elevation,
                border,
                interactionSource,
                contentPadding,
                shapeSpec,
                content,
                ak,
                x,
                changedFlags
            )
            else -> ComposeScreens.ActionButton(
                onAction,
                modifier,
                enabled,
                colors,
                elevation,
                border,
                interactionSource,
                contentPadding,
                shapeSpec,
                content as ComposableLambda,
                ak,
                x,
                changedFlags,
            )
        }
    }
}
