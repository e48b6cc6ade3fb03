/*
 * Builds a text field's decoration. It takes three animated inputs (horizontal padding, a colour
 * and a slot width) and wraps each optional slot into a composable lambda, tinting it with colours
 * read from TextFieldColors. It remembers a semantics callback, a placeholder size state and a
 * layout callback across recompositions, and hands everything to ScaffoldContent.render. When the
 * composer reports that nothing changed, the whole body is skipped.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

// Class: TextFieldSlotLambda
// Super: kotlin.jvm.internal.Lambda
class TextFieldSlotLambda(
    val leadingSlot: Function2<*, *, *>?,
    val suffixSlot: Function2<*, *, *>?,
    val text: String,
    val enabled: Boolean,
    val lines: Int,
    val colors: TextFieldColors,
    val iconSize: Int,
    val labelSlot: Function2<*, *, *>?,
    val supportingSlot: Function2<*, *, *>?,
    val trailingSlot: Function2<*, *, *>?,
    val placeholderSlot: Function2<*, *, *>?,
    val singleLine: Boolean,
    val textStyleHolder: TextStyleHolder,
    val decorationSlot: ComposableLambda?
) : Lambda<Unit>(5), Function5<Float, Color, Float, Composer?, Int, Unit> {

    override fun invoke(
        horizontalPadding: Float,
        colorValue: Color,
        slotWidth: Float,
        composer: Composer?,
        changedFlags: Int
    ) {
        // For each input the caller did not mark, the composer is asked directly. A changed value
        // sets 4, 32 or 256, and an unchanged one sets 2, 16 or 128.
        var flags = changedFlags
        if ((changedFlags and 14) == 0) {
            flags = flags or (if ((composer as Composer).changed(horizontalPadding)) 4 else 2)
        }
        val value = colorValue.value
        if ((changedFlags and 112) == 0) {
            flags = flags or (if ((composer as Composer).changed(value)) 32 else 16)
        }
        if ((changedFlags and 896) == 0) {
            flags = flags or (if ((composer as Composer).changed(slotWidth)) 256 else 128)
        }
        // If the merged flags match 1170 and the composer is skipping, no slot is rebuilt and the
        // previous output is kept.
        if ((flags and 5851) == 1170 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Build optional composable lambdas for slots
        val leadingComposable: ComposableLambda? = leadingSlot?.let { slot ->
            composableLambda(
                composer,
                440118553,
                ColorAnimation(horizontalPadding, value, slot, flags)
            )
        }

        // The suffix is built only when its slot exists, the text is empty and the width is
        // positive. For example, text "" with width 12f builds it, while text "a" or width 0f
        // gives null.
        val suffixComposable: ComposableLambda? =
            if (suffixSlot != null && text.length == 0 && slotWidth > 0f) {
                composableLambda(
                    composer,
                    23049285,
                    ColoredContainerLambda(slotWidth, colors, iconSize, suffixSlot, lines)
                )
            } else null

        // Remember a modifier that attaches semantics
        val modifier: Modifier.Companion = Modifier
        val enabledFlag = enabled
        val composerImpl = composer as Composer
        // The non-short-circuiting or means both changed() checks run every time, so the composer
        // sees the same sequence of checks on every recomposition.
        val interaction = composerImpl.changed(enabledFlag as Any?) or composerImpl.changed("error")
        var rememberedSemantic =
            composerImpl.rememberedValue()
        val emptyMarker = Composer.empty
        // The semantics applier is recreated when enabled changes, or on first composition when
        // nothing is remembered yet.
        if (interaction || rememberedSemantic === emptyMarker) {
            rememberedSemantic = ErrorSemanticsApplier(enabledFlag)
            composerImpl.updateRememberedValue(rememberedSemantic)
        }
        val modifierWithSemantics: Modifier = RememberScaffold.create(
            modifier,
            false,
            rememberedSemantic as Function1<*, *>
        )

        // Read colors for label/placeholder/trailing
        composerImpl.startReplaceableGroup(1106480271)
        // Each colour is read through updatedState inside its own replaceable group. The label,
        // supporting and trailing slots then get SlotLambda with indices 0, 2 and 1.
        val labelColorHolder = SnapshotStateFactory.updatedState(ColorValue3(colors.labelColor), composerImpl)
        composerImpl.end(false)
        val labelSpecColor = (labelColorHolder.value as Color).value

        val labelSlotComposable: ComposableLambda? = labelSlot?.let { slot ->
            composableLambda(composerImpl, 99028971, SlotLambda(labelSpecColor, 0, slot))
        }

        composerImpl.startReplaceableGroup(-285534463)
        val phHolder = SnapshotStateFactory.updatedState(ColorValue3(colors.placeholderColor), composerImpl)
        composerImpl.end(false)
        // The supporting slot is tinted with colors.placeholderColor.
        val supportingColor = (phHolder.value as Color).value

        val supportingSlotComposable = supportingSlot?.let { slot ->
            composableLambda(composerImpl, 596800735, SlotLambda(supportingColor, 2, slot))
        }

        composerImpl.startReplaceableGroup(1079740558)
        // The trailing tint depends only on enabled: focusedTrailingIconColor when true,
        // unfocusedTrailingIconColor otherwise.
        val trailingColor = if (enabled) {
            colors.focusedTrailingIconColor
        } else {
            colors.unfocusedTrailingIconColor
        }
        val trailingTintHolder = SnapshotStateFactory.updatedState(ColorValue3(trailingColor), composerImpl)
        composerImpl.end(false)
        val trailingTintColor = (trailingTintHolder.value as Color).value

        val trailingSlotComposable = trailingSlot?.let { slot ->
            composableLambda(composerImpl, 630644022, SlotLambda(trailingTintColor, 1, slot))
        }

        // remembered placeholder size state
        var placeholderSizeHolder = composerImpl.rememberedValue()
        // The size state starts at Size(0L) and is created only once. The same instance is shared
        // with SizeScaler below, so layout writes survive recomposition.
        if (placeholderSizeHolder === emptyMarker) {
            placeholderSizeHolder = SnapshotStateFactory.mutableState(
                Size(0L),
                StructuralPolicy.DEFAULT
            )
            composerImpl.updateRememberedValue(placeholderSizeHolder)
        }
        val placeholderSizeState = placeholderSizeHolder as MutableState<Any?>

        // content decoration composable
        val decorationComposable: ComposableLambda = composableLambda(
            composerImpl,
            774719345,
            ContainerContentLambda(decorationSlot, lines, 1)
        )

        // onPlaceholderLayout callback
        val layoutChangedReadings = composerImpl.changed(horizontalPadding) or composerImpl.changed(placeholderSizeState)
        var onPlaceholderLayout = composerImpl.rememberedValue()
        // The layout callback is rebuilt whenever the padding or the size-state identity changes.
        if (layoutChangedReadings || onPlaceholderLayout === emptyMarker) {
            onPlaceholderLayout = SizeScaler(horizontalPadding, placeholderSizeState, 0)
            composerImpl.updateRememberedValue(onPlaceholderLayout)
        }
        val onContentSizeChanged = onPlaceholderLayout as Function1<*, *>

        // The scaffold gets the composables built above, with null for each absent slot, and two
        // flag words. The first combines shifted flags with lines. The second is iconSize shr 9
        // and 112: for example, iconSize 24576 gives 48, and 48 and 112 is 48.
        val textStyleHolder2 = textStyleHolder
        // second changed-flags word for the scaffold call
        val contentSlot = iconSize shr 9 and 112

        // delegate to the scaffold content
        ScaffoldContent.render(
            modifierWithSemantics,
            placeholderSlot,
            suffixComposable,
            leadingComposable,
            labelSlotComposable,
            supportingSlotComposable,
            singleLine,
            horizontalPadding,
            onContentSizeChanged,
            decorationComposable,
            trailingSlotComposable,
            textStyleHolder2,
            composerImpl,
            (flags shl 21) and 29360128 or (lines and 112 or 805306368) or (lines shl 9 and 3670016),
            contentSlot
        )
    }
}
