/*
 * Emits fixed-height vertical gaps, reads string resources and exposes the platform's composition
 * locals under the many names callers use. Every spacer member hands its modifier, composer, mask
 * and one of five heights (4, 8, 16, 24 or 32 dp) to gap. gap picks the modifier, appends the
 * height and passes the result with the composer to ComposeAccess.spacer. No spacer reads its
 * changed argument. Members without a defaults argument pass 0, so the caller's modifier is always
 * kept.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's spacers, called with the composer as (modifier, composer, changed[, defaults]): a
 * Spacer of the modifier with a height from the theme's spacing scale (tiny 4, small 8, medium 16,
 * large 24, extra large 32 dp). The shrunk build merged them with string lookups into one class.
 */
object Spacers {
    /**
     * Only bit 0 of defaults is read. When it is set, the caller's modifier is dropped even if it
     * is non-null, so tinySpacer(padded, c, 0, 1) gives plain Modifier.height(4.dp). When it is
     * clear, the given modifier (or the empty one for null) is extended. The height always sits at
     * the end of the chain.
     */
    private fun gap(modifier: Modifier?, composer: Composer, defaults: Int, height: Dp) =
        ComposeAccess.spacer(composer, (if (defaults and 1 != 0) null else modifier).orEmpty().height(height))
    /**
     * Null becomes the empty Modifier, so height always has a non-null value to chain onto.
     */
    private fun Modifier?.orEmpty(): Modifier = this ?: Modifier

    /**
     * The members below differ only in gap height and in whether they accept a defaults mask; only
     * the four-argument overloads let a caller drop the modifier through bit 0.
     */
    @JvmStatic fun tinySpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 4.dp)
    @JvmStatic fun tinySpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 4.dp)
    /**
     * Every member from here through topSpace gives 8 dp. No shared constant is used, so changing
     * this step of the scale means changing every line that passes 8.dp.
     */
    @JvmStatic fun smallSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun smallSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 8.dp)
    @JvmStatic fun SmallSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun smallGap(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun small(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun small(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 8.dp)
    @JvmStatic fun smallSpace(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 8.dp)
    @JvmStatic fun verticalGap(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun verticalSpace(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun VerticalSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 8.dp)
    @JvmStatic fun itemSpace(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    @JvmStatic fun topSpace(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 8.dp)
    /**
     * Every member from mediumSpacer through SectionSpacer gives 16 dp.
     */
    @JvmStatic fun mediumSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 16.dp)
    @JvmStatic fun mediumSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 16.dp)
    @JvmStatic fun MediumSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 16.dp)
    @JvmStatic fun mediumGap(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 16.dp)
    @JvmStatic fun medium(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 16.dp)
    @JvmStatic fun medium(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 16.dp)
    @JvmStatic fun sectionGap(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 16.dp)
    @JvmStatic fun SectionSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 16.dp)
    /**
     * Every member from largeSpacer through large gives 24 dp; only largeGap honours a defaults
     * mask.
     */
    @JvmStatic fun largeSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 24.dp)
    @JvmStatic fun LargeSpacer(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 24.dp)
    @JvmStatic fun largeGap(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 24.dp)
    @JvmStatic fun large(modifier: Modifier?, composer: Composer, changed: Int) = gap(modifier, composer, 0, 24.dp)
    /**
     * This is the only 32 dp member, and it takes a mask, so setting bit 0 drops the modifier.
     */
    @JvmStatic fun ExtraLargeSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = gap(modifier, composer, defaults, 32.dp)

    /** stringResource(id) */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = ComposeAccess.stringResource(id, composer)
    /**
     * loadString and string do the same lookup as stringResource; all three take the composer
     * before the id and swap the order for ComposeAccess.
     */
    @JvmStatic fun loadString(composer: Composer, id: Int): String = ComposeAccess.stringResource(id, composer)
    @JvmStatic fun string(composer: Composer, id: Int): String = ComposeAccess.stringResource(id, composer)
}

/** The platform's composition locals under the holder names the screens read them from. */
object CompositionLocals {
    /**
     * Each field holds the library's own CompositionLocal object, so a read through any of these
     * names gives the same current value as the library local.
     */
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LOCAL_LAYOUT_DIRECTION = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalFontFamilyResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val fontResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val clipboardManager = androidx.compose.ui.platform.LocalClipboardManager
}
