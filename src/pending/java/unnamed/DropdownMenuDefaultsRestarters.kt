package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource


// The restart blocks of the composables in DropdownMenuDefaults.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of DropdownMenuSurface. */
fun DropdownMenuSurfaceRestart(content: ComposableLambda, onDismissRequest: () -> Unit, modifier: Modifier, header: (Composer, Int) -> Unit, footer: (Composer, Int) -> Unit, expanded: Boolean, border: MutableInteractionSource, padding: PaddingValues, interactionSource: ComponentContentSpec, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> DropdownMenuDefaults.DropdownMenuSurface(content, onDismissRequest, modifier, header, footer, expanded, border, padding, interactionSource, composer, updateChangedFlags(changed or 1)) }

/** The restart block of DropdownMenuBox. */
fun DropdownMenuBoxRestart(modifier: Modifier, animationState: AnimationState, originState: MutableState<*>, contentState: ContentState, shape: Shape, backgroundColor: Long, horizontalPadding: Float, verticalPadding: Float, border: Shape, content: ComposableLambda, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> DropdownMenuDefaults.DropdownMenuBox(modifier, animationState, originState, contentState, shape, backgroundColor, horizontalPadding, verticalPadding, border, content, composer, updateChangedFlags(changed or 1)) }
