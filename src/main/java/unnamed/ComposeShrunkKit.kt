package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

// The theme's colours, a shadow modifier and colour conversions as the large written-out screens
// (LayoutUtils, ComposableBanner, TripScreenContent, ComposeComponents pieces) call them: colours
// as packed Longs (Color.value), the shadow with the compiled defaults mask.

private fun Color.packed(): Long = value.toLong()

/** The app's colours (AppColors.Default) as packed values, named after the colour each reads. */
object AppColorsPacked {
    @JvmField val primary: Long = AppColors.Default.primary.packed()
    @JvmField val positive: Long = AppColors.Default.positive.packed()
    @JvmField val textSecondary: Long = AppColors.Default.textSecondary.packed()
    @JvmField val outline: Long = AppColors.Default.outline.packed()
    @JvmField val surfaceVariant: Long = AppColors.Default.surfaceVariant.packed()
    @JvmField val divider: Long = AppColors.Default.divider.packed()
    @JvmField val error: Long = AppColors.Default.error.packed()
    @JvmField val textPrimary: Long = AppColors.Default.textPrimary.packed()
}

/** Modifier.shadow(elevation, shape) with the compiled defaults mask ([defaults] bit 1: default colour; bit 2: default shape). */
object ModifierShadows {
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, color: Long, shape: Shape?, defaults: Int): Modifier =
        if ((defaults and 2) != 0) modifier.shadow(elevation.dp, shape ?: RectangleShape)
        else modifier.shadow(elevation.dp, shape ?: RectangleShape, ambientColor = Color(color.toULong()), spotColor = Color(color.toULong()))
}

/** `StateKt.Q(flow, composer, changed)`: StateFlow.collectAsState(). */
object StateKt {
    @JvmStatic fun <T> Q(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int): androidx.compose.runtime.State<T> =
        ComposeAccess.collectAsState(flow, composer)
}

/** Colour conversions on packed values (Color.value). */
object PackedColors {
    /** Color(argb) as its packed value. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).packed()
    /** A packed colour's ARGB (toArgb). */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

// ui-graphics' Color under the shrunk build's member names, as LayoutUtils reads them: the companion's `b` black (the icons' fill), `d` transparent (the file's own name for
// it), and a colour's `a` its packed value.
val Color.Companion.b: Color get() = Color.Black
val Color.Companion.d: Color get() = Color.Transparent
val Color.a: Long get() = value.toLong()
