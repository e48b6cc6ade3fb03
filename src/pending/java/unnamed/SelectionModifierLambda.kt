/*
 * Each constructor fixes kind and packs its arguments into the shared source and callbackOrState
 * slots, and invoke, called during composition, casts them back for the matching branch. Kind 0
 * yields a selectable modifier; kind 1 picks one of four colors from enabled, focus and hover
 * state.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Builds either a selectable modifier (kind 0) or a container color for a field focus state (kind 1). */
class SelectionModifierLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val source: Any?,
    private val callbackOrState: Any?,
) {
    /**
     * Kind 1 stores colors in source and the hover FlowScope in callbackOrState.
     */
    constructor(colors: SelectionColors, enabled: Boolean, selected: Boolean, interactionSource: FlowScope) :
        this(1, enabled, selected, colors, interactionSource)

    /**
     * Kind 0 stores role in source and onClick in callbackOrState.
     */
    constructor(selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit) :
        this(0, selected, enabled, role, onClick)

    @Composable
    operator fun invoke(arg: Any?): Any = when (kind) {
        // arg must be a Modifier for kind 0 and a FieldFocusState for any other kind, or the cast
        // throws.
        0 -> selectableModifier(arg as Modifier)
        else -> containerColor(arg as FieldFocusState)
    }

    @Composable
    private fun selectableModifier(modifier: Modifier): Modifier {
        val indication = LocalIndication.current
        // this indication type gets no interaction source of its own
        val interactionSource: MutableInteractionSource? =
            if (indication is FlowFactory) {
                null
            } else {
                // remember keeps one interaction source across recompositions at this call site.
                remember { MutableInteractionSource() }
            }
        // for this kind the first flag holds the selection state and the second the enabled state
        return Modifier.selectable(
            selected = enabled,
            interactionSource = interactionSource,
            indication = indication,
            enabled = selected,
            role = source as Role?,
            onClick = callbackOrState as () -> Unit,
        )
    }

    @Composable
    private fun containerColor(focus: FieldFocusState): Color {
        val colors = source as SelectionColors
        // UnfocusedEmpty always counts as unfocused; any other focus state follows the selected
        // flag.
        val focused = if (focus == FieldFocusState.UnfocusedEmpty) false else selected
        val isHovered = Initializer.collectFlagState(callbackOrState as FlowScope)
        // The chosen color passes through SnapshotStateFactory.rememberLatest and is rebuilt from
        // its packed value.
        return ColorValue3(SnapshotStateFactory.rememberLatest(ColorValue3(
            when {
                !enabled -> colors.disabledColor
                focused -> colors.selectedColor
                isHovered.value -> colors.activeColor
                else -> colors.idleColor
            }
        )).value.packedValue)
    }
}
