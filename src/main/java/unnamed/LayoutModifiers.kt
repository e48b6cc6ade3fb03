package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Foundation-layout's size (SizeModifiers), padding and offset (PaddingModifiers) modifiers and the
// BoxScope instance (BoxScopes), in the forms the written-out screens call them: each member is the
// library function it is named for. Sizes come as Dp or, as the written-out code passes them, as
// plain dp numbers; in the ...WithDefaults members (and paddingValues, widthIn, heightIn and the
// six-argument sizeIn) a trailing mask marks the arguments left at their defaults (bit 0 the first).

private fun Float.orDefault(mask: Int, bit: Int, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else this.dp
// The same where a call mixes Dp values with plain dp numbers (the overloads taking Any).
private fun dpOf(value: Any): Dp = value as? Dp ?: (value as Number).toFloat().dp
private fun Any.anyOrDefault(mask: Int, bit: Int, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else dpOf(this)

object SizeModifiers {
    /** Modifier.fillMaxSize() */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    /** Modifier.fillMaxWidth() */
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun fillMaxSize(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(fraction: Float, modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun height(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun height(height: Int, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun height(height: Dp, modifier: Modifier): Modifier = modifier.height(height)
    @JvmStatic fun size(size: Float, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(size.dp)
    @JvmStatic fun size(size: Dp, modifier: Modifier): Modifier = modifier.size(size)
    @JvmStatic fun width(width: Float, modifier: Modifier): Modifier = modifier.width(width.dp)
    @JvmStatic fun width(width: Dp, modifier: Modifier): Modifier = modifier.width(width)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /** Modifier.widthIn(min, max) with defaults by mask */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(min.orDefault(mask, 0, Dp.Unspecified), max.orDefault(mask, 1, Dp.Unspecified))
    /** Modifier.heightIn(min, max) with defaults by mask */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(min.orDefault(mask, 0, Dp.Unspecified), max.orDefault(mask, 1, Dp.Unspecified))
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    /** Modifier.sizeIn with defaults by mask */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            minWidth.orDefault(mask, 0, Dp.Unspecified), minHeight.orDefault(mask, 1, Dp.Unspecified),
            maxWidth.orDefault(mask, 2, Dp.Unspecified), maxHeight.orDefault(mask, 3, Dp.Unspecified),
        )
}

object PaddingModifiers {
    /** Modifier.padding(all) */
    @JvmStatic fun padding(all: Float, modifier: Modifier): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(all: Dp, modifier: Modifier): Modifier = modifier.padding(all)
    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun paddingSymmetric(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier = (modifier ?: Modifier).padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Any, vertical: Any): Modifier = modifier.padding(dpOf(horizontal), dpOf(vertical))
    /** Modifier.padding(horizontal, vertical) with defaults by mask */
    @JvmStatic fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.orDefault(mask, 0, 0.dp), vertical.orDefault(mask, 1, 0.dp))
    @JvmStatic fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier =
        modifier.padding(horizontal.anyOrDefault(mask, 0, 0.dp), vertical.anyOrDefault(mask, 1, 0.dp))
    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    /** Modifier.padding(start, top, end, bottom) with defaults by mask */
    @JvmStatic fun paddingSidesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.orDefault(mask, 0, 0.dp), top.orDefault(mask, 1, 0.dp), end.orDefault(mask, 2, 0.dp), bottom.orDefault(mask, 3, 0.dp))
    @JvmStatic fun paddingSidesWithDefaults(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        (modifier ?: Modifier).padding(start.anyOrDefault(mask, 0, 0.dp), top.anyOrDefault(mask, 1, 0.dp), end.anyOrDefault(mask, 2, 0.dp), bottom.anyOrDefault(mask, 3, 0.dp))
    /** Modifier.padding(paddingValues) */
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** PaddingValues(horizontal, vertical) with defaults by mask */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal.orDefault(mask, 0, 0.dp), vertical.orDefault(mask, 1, 0.dp))
    /** PaddingValues(start, top, end, bottom) with defaults by mask */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.orDefault(mask, 0, 0.dp), top.orDefault(mask, 1, 0.dp), end.orDefault(mask, 2, 0.dp), bottom.orDefault(mask, 3, 0.dp))
    @JvmStatic fun calculateEndPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateEndPadding(layoutDirection)
    @JvmStatic fun calculateStartPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)
    /** Modifier.offset(x, y) */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
    /** Modifier.offset(x, y) with defaults by mask */
    @JvmStatic fun offsetWithDefaults(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(x.orDefault(mask, 0, 0.dp), y.orDefault(mask, 1, 0.dp))
    /** Modifier.offset { IntOffset } */
    @JvmStatic fun offset(modifier: Modifier, offset: Function1<androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset>): Modifier =
        modifier.offset(offset)
}

object BoxScopes {
    @JvmField val instance: BoxScope = unnamed.ComposeAccess.boxScope()
}
