/*
 * Merges a set of optional text attributes into an existing SpanStyle, and offers two
 * interpolation helpers. mergeTextStyle first checks whether any given value differs from the
 * current style, and if none does it returns the current style unchanged. Otherwise it builds a
 * foreground from textAlign or textColor and reconciles it with the current foreground. Each other
 * field is then taken from the argument, or from the current style when the argument is null or
 * unspecified. lerpDiscrete switches at the halfway point, and lerpTextUnit interpolates two
 * packed text units of the same kind.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.util.lerp

object TextStyleMerger {
    /**
     * These defaults are computed once, when the object is first used, and JvmField exposes each
     * one as a plain static field to Java callers.
     */
    @JvmField
    val DefaultFontSize: Long = 14.toSp()

    @JvmField
    val ZeroFontSize: Long = 0.toSp()

    @JvmField
    val DefaultColor: Long = AppColors.fallbackColor

    // 16 is the packed value of an unspecified color
    @JvmField
    val DefaultBrush: TextForeground =
        if (AppColors.baseColor != 16L) SolidColor(AppColors.baseColor) else EmptyBrush

    /**
     * The foreground comes from textAlign, a paint brush scaled by alpha, or from textColor when
     * textAlign is null. alpha counts only together with a textAlign. Each other argument
     * overrides the current value only when it is non-null; packed values override only when
     * getMouseNodeAtPositionOrNull is false, or for background when it is not 16.
     */
    @JvmStatic
    fun mergeTextStyle(
        currentStyle: SpanStyle,
        textColor: Long,
        textAlign: PaintBrush?,
        alpha: Float,
        fontSize: Long,
        brush: Brush?,
        letterSpacing: TextUnitValue?,
        fontStyle: FontStyleSpec?,
        fontSynthesis: FontFamily?,
        fontFeatureSettings: String?,
        lineHeight: Long,
        textDecoration: TextDecoration?,
        shadow: ShadowSpec?,
        localeList: LocaleList?,
        background: Long,
        shape: ShapeSpec?,
        drawStyle: DrawStyle?,
        textIndent: TextIndentSpec?,
        platformStyle: PlatformStyleSpec?
    ): SpanStyle {
        // Nothing to merge when every given value is unspecified or equal to the current one
        if (!((!fontSize.getMouseNodeAtPositionOrNull() && !PackedTextUnit.areEqual(fontSize, currentStyle.fontSize)) ||
                (textAlign == null && textColor != 16L &&
                    !AppColors.areEqual(textColor, currentStyle.foreground.color())) ||
                (letterSpacing != null && letterSpacing != currentStyle.letterSpacing) ||
                (brush != null && brush != currentStyle.brush) ||
                (fontSynthesis != null && fontSynthesis !== currentStyle.fontSynthesis) ||
                (!lineHeight.getMouseNodeAtPositionOrNull() &&
                    !PackedTextUnit.areEqual(lineHeight, currentStyle.lineHeight)) ||
                (shape != null && shape != currentStyle.shape) ||
                textAlign != currentStyle.foreground.paintBrush() ||
                (textAlign != null && alpha != currentStyle.foreground.alpha()) ||
                (fontStyle != null && fontStyle != currentStyle.fontStyle) ||
                (fontFeatureSettings != null && fontFeatureSettings != currentStyle.fontFeatureSettings) ||
                (textDecoration != null && textDecoration != currentStyle.textDecoration)) &&
            (shadow == null || shadow == currentStyle.shadow) &&
            (localeList == null || localeList == currentStyle.localeList) &&
            (background == 16L || AppColors.areEqual(background, currentStyle.background)) &&
            (drawStyle == null || drawStyle == currentStyle.drawStyle) &&
            (textIndent == null || textIndent == currentStyle.textIndent) &&
            (platformStyle == null || platformStyle == currentStyle.platformStyle)
        ) {
            // The textAlign comparison runs even when textAlign is null, so a current foreground
            // that has a paint brush always falls through to a rebuild.
            return currentStyle
        }

        val textBrush: TextForeground = when {
            textAlign != null -> when (textAlign) {
                is SolidPaintBrush -> {
                    val modulated = ColorUtils.applyAlpha(alpha, textAlign.color)
                    if (modulated != 16L) SolidColor(modulated) else EmptyBrush
                }
                is ShaderPaintBrush -> ShaderForeground(textAlign, alpha)
                else -> throw NoWhenBranchMatchedException()
            }
            // Reached only when textAlign is null, so alpha plays no part here.
            textColor != 16L -> SolidColor(textColor)
            else -> EmptyBrush
        }

        // This is the current foreground, read once and also captured by the local helper below.
        val shader = currentStyle.foreground

        // Keeps this shader and takes the current style's alpha when this one has none
        fun ShaderForeground.withCopyFromCurrent(): ShaderForeground {
            val alphaSupplier = ForegroundSupplier(shader, 0)
            val ownAlpha = this.alpha
            return ShaderForeground(
                this.shaderPaint,
                if (ownAlpha.isNaN()) {
                    (alphaSupplier.invoke() as Number).toFloat()
                } else {
                    ownAlpha
                }
            )
        }

        // Shaders win over solid colors. For example, passing textColor while the current style
        // holds a ShaderForeground keeps the current shader (third branch), while a new shader
        // replaces a current solid color outright.
        val result: TextForeground = when {
            textBrush is ShaderForeground && shader is ShaderForeground -> textBrush.withCopyFromCurrent()
            textBrush is ShaderForeground && shader !is ShaderForeground -> textBrush
            textBrush !is ShaderForeground && shader is ShaderForeground -> shader
            else -> {
                val currentColorOrDefault = ForegroundSupplier(shader, 1)
                // When neither side is a shader and the new foreground is empty, the result comes
                // from a ForegroundSupplier built with the current foreground and variant 1.
                if (textBrush == EmptyBrush) {
                    currentColorOrDefault.invoke() as TextForeground
                } else {
                    textBrush
                }
            }
        }

        val mergedFontSynthesis = fontSynthesis ?: currentStyle.fontSynthesis

        // fontSize and lineHeight are packed longs, so they fall back to the current style through
        // getMouseNodeAtPositionOrNull rather than a null check.
        val mergedFontSize = if (fontSize.getMouseNodeAtPositionOrNull()) currentStyle.fontSize else fontSize

        val mergedBrush = brush ?: currentStyle.brush
        val mergedLetterSpacing = letterSpacing ?: currentStyle.letterSpacing
        val mergedFontStyle = fontStyle ?: currentStyle.fontStyle
        val mergedFontFeatureSettings  = fontFeatureSettings ?: currentStyle.fontFeatureSettings
        val mergedLineHeight = if (lineHeight.getMouseNodeAtPositionOrNull()) currentStyle.lineHeight else lineHeight
        val mergedTextDecoration = textDecoration ?: currentStyle.textDecoration
        val mergedShadow = shadow ?: currentStyle.shadow

        val mergedLocaleList = localeList ?: currentStyle.localeList
        // A background of 16 is unspecified and keeps the current background.
        val mergedBackground = if (background == 16L) currentStyle.background else background
        val mergedShape = shape ?: currentStyle.shape
        val mergedDrawStyle = drawStyle ?: currentStyle.drawStyle
        val mergedTextIndent = currentStyle.textIndent ?: textIndent
        val mergedPlatformStyle = platformStyle ?: currentStyle.platformStyle

        // The merged foreground goes first, and the rest follow the constructor's positional
        // order. Reordering these arguments would put values into the wrong fields.
        return SpanStyle(
            result,
            mergedFontSize, mergedBrush, mergedLetterSpacing, mergedFontStyle, mergedFontSynthesis,
            mergedFontFeatureSettings, mergedLineHeight, mergedTextDecoration, mergedShadow,
            mergedLocaleList, mergedBackground, mergedShape, mergedDrawStyle, mergedTextIndent,
            mergedPlatformStyle
        )
    }

    @JvmStatic
    fun lerpDiscrete(start: Any?, stop: Any?, fraction: Float): Any? {
        // Picks stop from fraction 0.5 upward: 0.49 gives start and 0.5 gives stop. A NaN fraction
        // also gives stop, because the comparison is negated.
        return if (!(fraction < 0.5)) stop else start
    }

    @JvmStatic
    fun lerpTextUnit(start: Long, stop: Long, fraction: Float): Long {
        // Interpolates numerically only when getMouseNodeAtPositionOrNull is false for both ends;
        // otherwise it drops to the discrete switch at the end.
        if (!start.getMouseNodeAtPositionOrNull() && !stop.getMouseNodeAtPositionOrNull()) {
            if (start.getMouseNodeAtPositionOrNull() || stop.getMouseNodeAtPositionOrNull()) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            // Two ends of different TextUnitKind are rejected, and both kinds are named in the
            // message.
            if (!TextUnitKind.areEqual(PackedTextUnit.typeOf(start), PackedTextUnit.typeOf(stop))) {
                val message = "Cannot perform operation for " + TextUnitKind.describe(PackedTextUnit.typeOf(start)) +
                    " and " + TextUnitKind.describe(PackedTextUnit.typeOf(stop))
                throw IllegalArgumentException(message)
            }
            // lerp gives start plus fraction times the difference, so raw values 10 and 20 at
            // fraction 0.25 give 12.5. The result is repacked with the bits of start that the mask
            // keeps.
            return packTextUnit(
                lerp(PackedTextUnit.rawValue(start), PackedTextUnit.rawValue(stop), fraction),
                0xff00000000L and start
            )
        }
        // With an unspecified end, both values are boxed and switched discretely. For example,
        // fraction 0.3 returns start even when start is the unspecified one.
        return (lerpDiscrete(PackedTextUnit(start), PackedTextUnit(stop), fraction) as PackedTextUnit).packedValue
    }
}
