package unnamed

import androidx.compose.material.icons.outlined.Info
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * Names that the written-out helpers of AlignmentHelpers.kt read, joined to the library classes and
 * the build's bridges they stand for.
 */

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) as the helpers call it
 * under this holder's name: the build's ViewModels.get.
 */
@Suppress("UNCHECKED_CAST")
fun AccommodationSection.createViewModel(
    type: Class<*>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
    composer: androidx.compose.runtime.Composer,
): ViewModel = ViewModels.get(type as Class<ViewModel>, owner, factory, extras, composer)

/**
 * The ordinal of an enum that the shrinker unboxed to an int: it numbers the constants from 1 (0 stands
 * for null), so the ordinal is one less (fragment's operation state: 1 REMOVED … 4 INVISIBLE, ordinals
 * 0 … 3).
 */
fun unboxedOrdinal(unboxed: Int): Int = unboxed - 1

/** A colour's text (Color.toString) from its packed value, as a style's toString appends it. */
fun androidx.compose.ui.graphics.Color.Companion.format(packed: Long): String =
    androidx.compose.ui.graphics.Color(packed.toULong()).toString()

/*
 * The card form's error marks (ErrorMessageLambda3.kt): foundation's Image and material3's
 * progress indicator in their compiled call forms, and ui-graphics' tint colour filter.
 */

/** material-icons' outlined icons by the names the screens call them. */
object OutlinedIcons {
    @JvmStatic fun info(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Outlined.Info
}

/**
 * ui-graphics' BlendModeColorFilter(color, blendMode, platformFilter) as compiled code makes it for
 * ColorFilter.tint: the tint filter of the colour and blend mode (`tintColorFilter`); the platform filter is the
 * one the library builds from the same two.
 */
fun TintFilter(color: androidx.compose.ui.graphics.Color, mode: Int, platformFilter: Any?): androidx.compose.ui.graphics.ColorFilter =
    tintColorFilter(color.value.toLong(), mode, platformFilter)

/** ui-graphics' BlendModeColorFilterHelper (API 29+): the platform's BlendModeColorFilter (`BlendModeColorFilters`). */
object BlendModeFilters {
    @JvmField val instance = BlendModeColorFilters
}
fun BlendModeColorFilters.create(color: androidx.compose.ui.graphics.Color, mode: Int): android.graphics.ColorFilter =
    create(color.value.toLong(), mode)

/** ui-graphics' BlendMode.toPorterDuffMode() on the mode's int (5 SRC_IN). */
object BlendModes {
    fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = if (mode == 5) android.graphics.PorterDuff.Mode.SRC_IN else android.graphics.PorterDuff.Mode.SRC_OVER
}

private class VectorImageArgs(
    val vector: androidx.compose.ui.graphics.vector.ImageVector, val description: String?,
    val modifier: androidx.compose.ui.Modifier, val colorFilter: androidx.compose.ui.graphics.ColorFilter?,
)
private val VectorImageContent: @androidx.compose.runtime.Composable (VectorImageArgs) -> Unit = { a ->
    androidx.compose.foundation.Image(a.vector, a.description, a.modifier, colorFilter = a.colorFilter)
}

/**
 * foundation's Image(imageVector, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter) with alignment, content scale and alpha at their defaults (mask 56); bit 2 of the mask
 * leaves the modifier, bit 6 the colour filter to the library.
 */
fun CommonUtils.drawIcon(
    vector: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: androidx.compose.ui.Modifier?,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
) = ComposeAccess.invokeComposable(
    VectorImageContent,
    VectorImageArgs(
        vector, description,
        if (defaults and 4 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
        if (defaults and 64 != 0) null else colorFilter,
    ),
    composer,
)

/** material3's CircularProgressIndicator in its compiled call form (ProgressIndicators.indicator). */
object CircularIndicatorCall {
    @JvmStatic fun draw(modifier: androidx.compose.ui.Modifier?, strokeWidth: Float, gap: Float, trackColor: Any?, color: Long,
                        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ProgressIndicators.indicator(modifier, strokeWidth, gap, trackColor, color, composer, changed, defaults)
}
val ProgressIndicators.circular: CircularIndicatorCall get() = CircularIndicatorCall
