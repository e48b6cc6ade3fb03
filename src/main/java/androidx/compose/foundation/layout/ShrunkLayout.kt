@file:JvmName("ShrunkLayoutNames")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The shrunk build's names for foundation-layout's SizeKt (c), PaddingKt with OffsetKt (a) and
// BoxScopeInstance (b.a), as the written-out screens call them: each member is the library
// function it stands for. Sizes come as Dp or, as the shrunk code passes them, as plain dp
// numbers; a trailing mask marks the arguments left at their defaults (bit 0 the first).

private fun Float.orDefault(mask: Int, bit: Int, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else this.dp
// The same where a call mixes Dp values with plain dp numbers (the overloads taking Any).
private fun dpOf(value: Any): Dp = value as? Dp ?: (value as Number).toFloat().dp
private fun Any.anyOrDefault(mask: Int, bit: Int, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else dpOf(this)

object c {
    /** Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** Modifier.fillMaxWidth() */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun c(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun f(fraction: Float, modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun h(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(height: Int, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(height: Dp, modifier: Modifier): Modifier = modifier.height(height)
    @JvmStatic fun p(size: Float, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(size.dp)
    @JvmStatic fun p(size: Dp, modifier: Modifier): Modifier = modifier.size(size)
    @JvmStatic fun t(width: Float, modifier: Modifier): Modifier = modifier.width(width.dp)
    @JvmStatic fun t(width: Dp, modifier: Modifier): Modifier = modifier.width(width)
    @JvmStatic fun q(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /** Modifier.widthIn(min, max) with defaults by mask */
    @JvmStatic fun v(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(min.orDefault(mask, 0, Dp.Unspecified), max.orDefault(mask, 1, Dp.Unspecified))
    /** Modifier.heightIn(min, max) with defaults by mask */
    @JvmStatic fun j(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(min.orDefault(mask, 0, Dp.Unspecified), max.orDefault(mask, 1, Dp.Unspecified))
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) */
    @JvmStatic fun r(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    /** Modifier.sizeIn with defaults by mask */
    @JvmStatic fun n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            minWidth.orDefault(mask, 0, Dp.Unspecified), minHeight.orDefault(mask, 1, Dp.Unspecified),
            maxWidth.orDefault(mask, 2, Dp.Unspecified), maxHeight.orDefault(mask, 3, Dp.Unspecified),
        )
}

object a {
    /** Modifier.padding(all) */
    @JvmStatic fun l(all: Float, modifier: Modifier): Modifier = modifier.padding(all.dp)
    @JvmStatic fun l(all: Dp, modifier: Modifier): Modifier = modifier.padding(all)
    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun m(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier = (modifier ?: Modifier).padding(horizontal.dp, vertical.dp)
    @JvmStatic fun m(modifier: Modifier, horizontal: Any, vertical: Any): Modifier = modifier.padding(dpOf(horizontal), dpOf(vertical))
    /** Modifier.padding(horizontal, vertical) with defaults by mask */
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.orDefault(mask, 0, 0.dp), vertical.orDefault(mask, 1, 0.dp))
    @JvmStatic fun n(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier =
        modifier.padding(horizontal.anyOrDefault(mask, 0, 0.dp), vertical.anyOrDefault(mask, 1, 0.dp))
    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun o(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    /** Modifier.padding(start, top, end, bottom) with defaults by mask */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.orDefault(mask, 0, 0.dp), top.orDefault(mask, 1, 0.dp), end.orDefault(mask, 2, 0.dp), bottom.orDefault(mask, 3, 0.dp))
    @JvmStatic fun p(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        (modifier ?: Modifier).padding(start.anyOrDefault(mask, 0, 0.dp), top.anyOrDefault(mask, 1, 0.dp), end.anyOrDefault(mask, 2, 0.dp), bottom.anyOrDefault(mask, 3, 0.dp))
    /** Modifier.padding(paddingValues) */
    @JvmStatic fun k(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** PaddingValues(horizontal, vertical) with defaults by mask */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal.orDefault(mask, 0, 0.dp), vertical.orDefault(mask, 1, 0.dp))
    /** PaddingValues(start, top, end, bottom) with defaults by mask */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.orDefault(mask, 0, 0.dp), top.orDefault(mask, 1, 0.dp), end.orDefault(mask, 2, 0.dp), bottom.orDefault(mask, 3, 0.dp))
    @JvmStatic fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateEndPadding(layoutDirection)
    @JvmStatic fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)
    /** Modifier.offset(x, y) */
    @JvmStatic fun i(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
    /** Modifier.offset(x, y) with defaults by mask */
    @JvmStatic fun j(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(x.orDefault(mask, 0, 0.dp), y.orDefault(mask, 1, 0.dp))
    /** Modifier.offset { IntOffset } */
    @JvmStatic fun h(modifier: Modifier, offset: Function1<androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset>): Modifier =
        modifier.offset(offset)
}

object b {
    @JvmField val a: BoxScope = unnamed.ComposeAccess.boxScope()
}
