/*
 * Passes every captured argument on to DimensionConstants.renderComponent unchanged, along with
 * the composer, and alters only the two flag integers by running them through
 * TripCartComposables.mixBits.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Calls the component again with the captured arguments and updated change flags.
 */
fun ComponentInvoker(
    content: @Composable () -> Unit,
    leadingIcon: ComposableSlot?,
    trailingIcon: ComposableSlot?,
    placeholder: ComposableSlot?,
    label: ComposableSlot?,
    prefix: ComposableSlot?,
    suffix: ComposableSlot?,
    enabled: Boolean,
    scale: Float,
    onValueChange: ((String) -> Unit)?,
    textStyle: ComposableSlot?,
    colors: ComposableSlot?,
    shape: PaddingValues,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int
) {

    // The lowest bit of changedFlags is set before mixing, so a changedFlags of 4 is mixed as 5,
    // while defaultFlags is mixed as given.
    val modifiedV1 = TripCartComposables.mixBits(changedFlags or 1)
    val resultV2 = TripCartComposables.mixBits(defaultFlags)

    // The argument order must match renderComponent's parameters exactly, because several slots
    // share the ComposableSlot type and a swap would still compile.
    DimensionConstants.renderComponent(
        content, leadingIcon, trailingIcon,
        placeholder, label,
        prefix, suffix,
        enabled, scale, onValueChange,
        textStyle, colors, shape,
        composer,
        modifiedV1, resultV2
    )
}
