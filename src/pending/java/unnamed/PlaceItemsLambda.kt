/*
 * Places the slots of a text-field-like layout. The container goes at the origin, leading and
 * trailing at the edges, and prefix, text field, placeholder and suffix between them. The label
 * moves with progress, and the supporting item goes at the bottom. Vertical positions are worked
 * out within the height left above the supporting item. Horizontal positions add up the widths of
 * the slots to the left, or count back from totalWidth at the right edge.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

internal fun PlacementScope.placeItems(
    totalHeight: Int,
    totalWidth: Int,
    leading: Placeable?,
    trailing: Placeable?,
    prefix: Placeable?,
    suffix: Placeable?,
    textField: Placeable,
    label: Placeable?,
    placeholder: Placeable?,
    container: Placeable,
    supporting: Placeable?,
    config: LayoutConfig,
    scope: MeasureScope,
) {
    val progress = config.progress
    val density = scope.density()
    val layoutDirection = scope.layoutDirection

    val minSpacing = DimensionConstants.minSpacing
    placeAtOffset(container, 0L)

    // Height available above the supporting item
    val height = totalHeight - TextFieldSlots.heightOrZero(supporting)

    val padding = config.padding
    // Padding values are scaled by density into pixels and rounded.
    val topPadding = (padding.top() * density).roundToInt()
    val startPadding = (PaddingModifiers.calculateStartPadding(padding, layoutDirection) * density).roundToInt()

    val spacing = TextFieldSlots.spacing * density

    if (leading != null) {
        place(leading, 0, SpecialEffectsUtils.roundScaled(1, 0f, (height - leading.height) / 2f))
    }

    val centered = config.centered
    if (label != null) {
        val labelStart = if (centered) {
            SpecialEffectsUtils.roundScaled(1, 0f, (height - label.height) / 2f)
        } else {
            topPadding
        }
        // As progress changes, the label moves between its resting Y and a point half its height
        // above the top.
        val labelY = AppKit.lerpOffset(progress, labelStart, -(label.height / 2))
        // Beside a leading item, the label starts at the leading width minus spacing and slides to
        // zero as progress reaches 1, e.g. a width of 48px, spacing of 16px and progress of 0.25
        // give 0.75 × 32 = 24, plus startPadding.
        val labelX = (if (leading == null) 0f else (1 - progress) * (TextFieldSlots.widthOrZero(leading) - spacing))
            .roundToInt() + startPadding
        place(label, labelX, labelY)
    }

    if (prefix != null) {
        place(
            prefix,
            TextFieldSlots.widthOrZero(leading),
            DimensionConstants.verticalOffset(height, topPadding, label, prefix, centered),
        )
    }

    val textX = TextFieldSlots.widthOrZero(prefix) + TextFieldSlots.widthOrZero(leading)
    place(textField, textX, DimensionConstants.verticalOffset(height, topPadding, label, textField, centered))

    if (placeholder != null) {
        place(placeholder, textX, DimensionConstants.verticalOffset(height, topPadding, label, placeholder, centered))
    }

    if (suffix != null) {
        place(
            suffix,
            totalWidth - TextFieldSlots.widthOrZero(trailing) - suffix.width,
            DimensionConstants.verticalOffset(height, topPadding, label, suffix, centered),
        )
    }

    if (trailing != null) {
        place(
            trailing,
            totalWidth - trailing.width,
            SpecialEffectsUtils.roundScaled(1, 0f, (height - trailing.height) / 2f),
        )
    }

    if (supporting != null) {
        // The supporting item starts right below the area used by the other slots.
        place(supporting, 0, height)
    }
}
