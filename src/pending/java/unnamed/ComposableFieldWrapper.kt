/*
 * Captures the arguments of a ComponentButton call so that the same call can be replayed later
 * against a new Composer, passing the stored changed mask through updateChangedFlags.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The fields follow ComponentButton's parameter order, and invoke passes them on by position. The
 * changed field holds the changed mask from the original call.
 */
class ComposableFieldWrapper(
    private val function: () -> Unit,
    private val shape: Shape,
    private val border: ComponentBorder,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: ComponentColors,
    private val interaction: ComponentInteraction,
    private val padding: PaddingSpec,
    private val spec: MutableInteractionSource,
    private val content: ComposableLambda,
    private val changed: Int
) {
    /**
     * Recomposes ComponentButton with the captured arguments, forcing the low bit of the changed
     * mask before updating the flags.
     */
    operator fun invoke(composer: Composer, force: Int) = ComponentButton(function, shape, border, modifier, enabled, colors, interaction, padding, spec, content, composer, updateChangedFlags(changed or 1))
}
