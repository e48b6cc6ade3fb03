package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

// The app's kit and theme under the shrinker's class names, as the large written-out screens
// (LayoutUtils, ComposableBanner, TripScreenContent, ComposeComponents pieces) call them with the
// composer passed on. Each member is the kit's (AppKit, ComposeTexts.kt / ComposeKitHub.kt) or the
// theme's (Dimens, AppColors) under the letter the shrinker gave it, told apart by what the callers
// pass and do with it.

private fun Color.packed(): Long = value.toLong()

/** `c81`: the app's colours as packed values (the theme's). */
object c81 {
    @JvmField val a: Long = AppColors.Default.primary.packed()
    @JvmField val a0: Long = AppColors.Default.positive.packed()
    @JvmField val b0: Long = AppColors.Default.textSecondary.packed()
    @JvmField val d0: Long = AppColors.Default.outline.packed()
    @JvmField val E: Long = AppColors.Default.textSecondary.packed()
    @JvmField val h: Long = AppColors.Default.surfaceVariant.packed()
    @JvmField val h0: Long = AppColors.Default.outline.packed()
    @JvmField val L: Long = AppColors.Default.divider.packed()
    @JvmField val N: Long = AppColors.Default.textSecondary.packed()
    @JvmField val O: Long = AppColors.Default.outline.packed()
    @JvmField val p0: Long = AppColors.Default.surfaceVariant.packed()
    @JvmField val Q: Long = AppColors.Default.error.packed()
    @JvmField val r: Long = AppColors.Default.surfaceVariant.packed()
    @JvmField val S: Long = AppColors.Default.primary.packed()
    @JvmField val V: Long = AppColors.Default.textPrimary.packed()
}

/** `ir8`: foundation's modifiers as the screens call them: clickable, shadow. */
object ir8 {
    @JvmStatic fun l0(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
    /** shadow(elevation, shape) with the compiled defaults mask ([defaults] bit 1: default colour; bit 2: default shape). */
    @JvmStatic fun a0(modifier: Modifier, elevation: Float, color: Long, shape: Shape?, defaults: Int): Modifier =
        if ((defaults and 2) != 0) modifier.shadow(elevation.dp, shape ?: RectangleShape)
        else modifier.shadow(elevation.dp, shape ?: RectangleShape, ambientColor = Color(color.toULong()), spotColor = Color(color.toULong()))
}

/** `StateKt.Q(flow, composer, changed)`: StateFlow.collectAsState(). */
object StateKt {
    @JvmStatic fun <T> Q(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int): androidx.compose.runtime.State<T> =
        ComposeAccess.collectAsState(flow, composer)
}

/** `gx`: foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) and colour conversions. */
object gx {
    @JvmStatic fun v(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, alignment: androidx.compose.ui.Alignment?,
                     contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) =
        AppKit.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter as? androidx.compose.ui.graphics.ColorFilter, composer, changed, defaults)
    /** Color(argb) as its packed value. */
    @JvmStatic fun k(argb: Long): Long = Color(argb).packed()
    /** A packed colour's ARGB (toArgb). */
    @JvmStatic fun x0(color: Long): Int = Color(color.toULong()).toArgb()
}

// ui-graphics' Color under the shrunk build's member names, as LayoutUtils reads them: the companion's `b` black (the icons' fill), `d` transparent (the file's own name for
// it), and a colour's `a` its packed value.
val Color.Companion.b: Color get() = Color.Black
val Color.Companion.d: Color get() = Color.Transparent
val Color.a: Long get() = value.toLong()
