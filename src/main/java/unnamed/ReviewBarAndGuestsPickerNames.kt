package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel

// Names the review and guest-sheet files call that the build holds under other names or shapes.

/**
 * The review steps' bottom bar (ReviewComposables.actionButtons) under the name its restart block
 * (ComposableCallWithParams) calls it by: the same modifier, two Ints, two flags, two Longs, a
 * Float, continue and skip handlers, composer, changed and default masks.
 */
object Composables {
    @JvmStatic
    fun PaginationControls(
        modifier: Modifier?, a1: Int, a2: Int, a3: Boolean, a4: Boolean, a5: Long, a6: Long, a7: Float,
        onContinue: Any?, onSkip: Any?, composer: Composer?, changed: Int, defaults: Int,
    ) = ReviewComposables.actionButtons(modifier, a1, a2, a3, a4, a5, a6, a7, onContinue, onSkip, composer!!, changed, defaults)
}

/**
 * The guests picker under its title (UiExtras.guestSelector) as the guests sheet's content
 * (GuestsSheetContent) calls it, `GuestSelector.Guests`: the same modifier, expanded state,
 * guests view model, padding, title, flag, four colours, composer and masks; the colours come as
 * Color values where guestSelector takes them packed. The sheet leaves the title to its default
 * (bit 4 of the default mask, with 0 as the id); guestSelector reads the id as given, so the
 * default is the title every other call of the picker names, add_guests.
 */
object GuestsSheetPicker {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Guests(
        modifier: Modifier?, expanded: State<Any?>, guests: GuestsViewModel, padding: Int, titleRes: Int, flag: Boolean,
        c1: Color, c2: Color, c3: Color, c4: Color, composer: Composer, changed: Int, defaults: Int,
    ) = UiExtras.guestSelector(
        modifier, expanded as MutableState<Any?>, guests, padding, if (defaults and 0x10 != 0) StringResourceIds.add_guests else titleRes, flag,
        c1.value.toLong(), c2.value.toLong(), c3.value.toLong(), c4.value.toLong(), composer, changed, defaults,
    )
}

/** The space around a screen's section (Dimens.sectionPadding), as the guests sheet names it. */
val Dimens.sectionSpacing: Dp get() = sectionPadding

/**
 * The header image's icon label (IconLabels.label) under the name its restart block
 * (ContentWithStyleLambda) calls it by: modifier, text, colour, weight, font size, background,
 * icon, icon tint, icon size and spacing, composer and masks; the colour comes packed as a Long.
 */
object IconLabelledValue {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)

    @JvmStatic
    fun content(
        modifier: Modifier?, text: String, color: Long, weight: FontWeight, fontSize: Long, background: Long, icon: Int,
        iconTint: Long, iconSize: Float, spacing: Float, composer: Composer, changed: Int, defaults: Int,
    ) = IconLabels.label(
        modifier ?: Modifier, text, Color(color.toULong()), weight, fontSize, background, icon, iconTint, iconSize, spacing,
        composer, changed, defaults,
    )
}

/**
 * The shrunk holder that ContentLambda14 names `AcceptOfferScreen`; its member here is a
 * composable the build holds under another name.
 */
object AcceptOfferScreen {
    /**
     * The app's filled button (AppKit.primaryButton, 8 values: modifier, flag, colour, onClick,
     * text, content colour, text size, height) under the name its restart block calls it by: the
     * same types in the same order, composer, changed and default masks.
     */
    @JvmStatic
    fun LabeledButton(
        modifier: Modifier?, enabled: Boolean, color: Long, onClick: () -> Unit, text: String, contentColor: Long,
        size: Long, height: Float, composer: Composer, changed: Int, defaults: Int,
    ) = AppKit.primaryButton(modifier, enabled, color, onClick, text, contentColor, size, height, composer, changed, defaults)
}

/**
 * The error state with its retry button (retryErrorState: modifier, message, retry, padding, icon, retry
 * text, flag) as ComposeCallLambda4 calls it, `FlowCollectors.renderText`, with the same seven
 * values in the same order.
 */
@Composable
fun FlowCollectors.renderText(
    modifier: Modifier, label: String, onClick: () -> Unit, weight: Float, contentDescription: String, count: Int,
    enabled: Boolean,
) = retryErrorState(modifier, label, onClick, weight, contentDescription, count, enabled, currentComposer, 0, 0)
