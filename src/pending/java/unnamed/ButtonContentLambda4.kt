/*
 * Supplies the content of several button-like composables from one class and chooses what to draw
 * by mode. Modes 0 and 1 draw text with the button typography and the palette's text color. Mode 2
 * draws title-style ClickableText inside a lazy list item, and mode 3 wraps nested icon content in
 * the secondary button text style. Any other mode draws plain Text. Every branch first checks the
 * Compose changed bits and skips its group when nothing needs redrawing.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda

/**
 * text is what every mode shows; changedFlags holds the change bits of the enclosing call, and
 * each mode extracts a group of these bits to pass on.
 */
class ButtonContentLambda4(
    @JvmField val text: String,
    @JvmField val changedFlags: Int,
    @JvmField val mode: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                scope as RowScope
                val ui = composer as Composer
                val flags = (changed as Number).toInt()
                // Skips only when changed masked with 0x51 equals 16 and the composer is skipping;
                // for example, changed = 16 may skip, but changed = 17 masks to 17 and always
                // redraws.
                if ((flags and 0x51) == 16 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val impl = ui as Composer
                    val style = (impl.consume(LocalStyles) as AppStyles).typography.buttonText
                    val color = (impl.consume(LocalShapeHolder) as ShapeHolder).palette().textColor()
                    // Passes bits 1 to 3 of changedFlags shr 3; for example, 0x30 shr 3 is 6, and
                    // 6 and 0xe stays 6.
                    Text(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        ui, changedFlags shr 3 and 0xe, 0, 65530
                    )
                }
            }
            1 -> {
                scope as RowScope
                val ui = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x51) == 16 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val impl = ui as Composer
                    val style = (impl.consume(LocalStyles) as AppStyles).typography.buttonText
                    val color = (impl.consume(LocalShapeHolder) as ShapeHolder).palette().textColor()
                    // Same as mode 0, but the bits come from changedFlags shr 6; for example,
                    // 0x180 gives 6.
                    Text(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        ui, changedFlags shr 6 and 0xe, 0, 65530
                    )
                }
            }
            2 -> {
                scope as LazyItemScope
                val ui = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x51) == 16 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // The extracted bits are ORed with 0x30; changedFlags = 0x10 gives 2 or 0x30 =
                    // 0x32.
                    ClickableText(text, TextVariant.TITLE, ui, changedFlags shr 3 and 0xe or 0x30)
                }
            }
            3 -> {
                scope as RowScope
                val ui = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x51) == 16 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val textStyle = ((ui as Composer).consume(LocalStyles) as AppStyles).typography.secondaryButtonText
                    // ProvideTextStyle applies secondaryButtonText to the nested
                    // IconComposableLambda, which receives the same text and changedFlags.
                    ProvideTextStyle(
                        textStyle,
                        composableLambda(ui, 1007777168, IconComposableLambda(text, changedFlags, 8)),
                        ui,
                        48
                    )
                }
            }
            else -> {
                scope as RowScope
                val ui = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x51) == 16 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // Reads no composition locals and passes changedFlags and 0xe without
                    // shifting.
                    Text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        ui, changedFlags and 0xe, 0, 131070
                    )
                }
            }
        }
        return Unit
    }
}
