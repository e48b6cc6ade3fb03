package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose names that the big grab-bag files (AppUtils2.kt, ComposeHelpers.kt, StringUtils2.kt,
// LayoutUtils.kt, ButtonLayouts.kt) call under the holders' names the shrunk build gave them.

/** material3's LocalContentColor under the holder names a badge reads it from. */
object ContentColorLocals {
    @JvmField val local = androidx.compose.material3.LocalContentColor
    @JvmField val localContentColor = androidx.compose.material3.LocalContentColor
}
/** The content colour as consumed from [ContentColorLocals]. */
typealias ContentColors = Color

/**
 * Surface(modifier, shape, color, contentColor, border, elevation, content) as the compiled calls pass it
 * (material's six-argument form; defaults bit 0 the modifier … bit 5 the elevation), run as the kit's surface.
 */
object SurfaceComposables {
    @JvmStatic fun surface(modifier: Modifier?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // The kit's surface numbers its defaults modifier 0, shape 1, color 2, contentColor 3, tonal 4, shadow 5, border 6.
        val kitDefaults = (defaults and 0xf) or 0x10 or (if (defaults and 0x20 != 0) 0x20 else 0) or (if (defaults and 0x10 != 0) 0x40 else 0)
        AppKit.surface(modifier, shape, color, contentColor, 0.dp, elevation, border, content, composer, changed, kitDefaults)
    }
}

/** The verified badge's content (AppUtils2.VerifiedBadge): its text in the text colour, at the text size in sp. */
class BadgeContentLambda(
    private val textSize: Float,
    private val text: String?,
    private val color: Long,
    private val tag: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Text, modifier, colour and size are given; the other arguments (bits 4 to 16) take their defaults.
        AppKit.text(
            text ?: "", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), Color(color.toULong()), textSize.sp,
            null, null, null, null, null, null, null, 0, true, 0, 0, null, null, composer, 0, 0, 0x1fff0
        )
    }
}

/** `launchPage.font(resId, weight, mask)`: the font factory ([Fonts]) under the holder name the review screen calls. */
typealias launchPage = Fonts

/** The effects (LaunchedEffect, DisposableEffect) under the other names the compiled calls use. */
typealias EffectRunner = Effects

/** A callback that writes the value it is given into a state (a sheet's visibility, a rating …); the tag is the call site's. */
class StateSetterLambda(private val state: androidx.compose.runtime.MutableState<*>, private val tag: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}

/**
 * The review steps' navigation callbacks over the flow's controller (AppUtils2.ReviewContent imports
 * it under the shrunk build's name CallbackLambda, which names the sheet callbacks elsewhere):
 * kind 0 goes back (popBackStack), kind 1 leaves the step (navigateUp), as the source-form steps do.
 */
class ReviewNavLambda(private val controller: androidx.navigation.NavHostController, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) controller.popBackStack() else controller.navigateUp()
    }
}

/** ColorValue(color): a colour passed on as it is (the compiled code boxes the theme's colours so). */
fun ColorValue(color: Color): Color = color
val Color.Companion.neutral: Color get() = AppColors.neutral

/** A composable lambda remembered under key, from the holder CommonUi as the badge calls it. */
fun Spacers.composableLambda(key: Int, block: Any, composer: Composer) = ComposableLambdaFactory.composableLambda(key, block, composer)
