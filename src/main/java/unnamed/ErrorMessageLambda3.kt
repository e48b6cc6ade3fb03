/*
 * Renders one of four small error or status elements, chosen by kind and shown only while
 * showError is true. Kind 0 shows the card-expiry error text, kind 1 the card-number error text,
 * kind 2 an info icon tinted with the error color, and any other kind a circular progress
 * indicator. Each branch first tests the changed flags, and when nothing is drawn it leaves an
 * empty slot.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.ui.graphics.toArgb

class ErrorMessageLambda3(val showError: Boolean, val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when(kind) {
            0 -> {
                // The branch skips only when the masked bits equal 2 and the composer allows
                // skipping. For example, changed = 2 masks to 2 and can skip, while changed = 3
                // masks to 3 and falls through to the showError check.
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipRemaining()
                } else if (showError) {
                    AppKit.text(AppKit.stringResource(composer, StringResourceIds.pstk_card_payment_card_expiry_error), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipRemaining()
                } else if (showError) {
                    AppKit.text(AppKit.stringResource(composer, StringResourceIds.pstk_card_payment_card_number_error), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipRemaining()
                } else if (showError) {
                    val icon = OutlinedIcons.info()
                    // Only the third padding value is non-zero, at 4.
                    val modifier = PaddingModifiers.paddingSidesWithDefaults(Modifier.instance, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    val color = AppColors.error
                    // On SDK 29 and above the tint uses BlendModeFilters. Below that it builds a
                    // PorterDuffColorFilter from the color's ARGB int, with the same mode number
                    // converted through BlendModes.
                    CommonUtils.drawIcon(icon, null, modifier,
                        TintFilter(color, 5,
                            if (Build.VERSION.SDK_INT >= 29) BlendModeFilters.instance.create(color, 5)
                            else PorterDuffColorFilter(color.toArgb(), BlendModes.toPorterDuffMode(5))),
                        composer, 432, 56)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipRemaining()
                } else if (showError) {
                    ProgressIndicators.circular.draw(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
        }

    }

}
