/*
 * Draws a tab title as StyledText and expects p1 to be the Composer and p2 the changed flags. The
 * text takes the theme's primary colour when selectedIndex equals this tab's index, and an
 * inactive colour otherwise. Variant 0 uses 15 sp text with the spacing value from Dimens. Every
 * other variant uses 16 sp text in the amsi_pro_semibold family with zero spacing.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda
import unnamed.AppKit.StyledText

class TabItemLambda(
    val selectedIndex: MutableIntState,
    val index: Int,
    val title: String,
    val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (variant) {
            0 -> {
                // Drawing is skipped when the flags masked with 11 equal 2 and the composer allows
                // skipping; for example, flags 2 and 6 both give 2, but flags 3 give 3, so the
                // text is drawn.
                if (((p2 as Number).toInt() and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextUnits.sp(15)
                    val composerImpl = composer
                    // The colour choice sits in its own replaceable group, closed by end(false)
                    // below, because only the selected branch reads the colours composition local.
                    composerImpl.startReplaceableGroup(-1203384183)
                    val textColor = if (selectedIndex.value == index) {
                        composerImpl.consume(ThemeLocals.localColors).primary
                    } else {
                        AppColors.tabInactive
                    }
                    composerImpl.end(false)
                    val spacing = Dimens.of(composerImpl).spacing

                    StyledText(
                        null, title, textColor, fontSize, null, 0, 0, null, null, 0,
                        spacing, 0L, 0.0f, composerImpl, 3072, 0, 7153,
                    )
                }
            }
            else -> {
                // This is the same skip test as variant 0.
                if (((p2 as Number).toInt() and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextUnits.sp(16)
                    val fontFamily = FontFamilies.familyOf(
                        Fonts.font(FontResources.amsi_pro_semibold, null, 14),
                    )
                    val composerImpl = composer
                    // The group id differs from variant 0, and it must still be closed before
                    // StyledText is called.
                    composerImpl.startReplaceableGroup(479557327)
                    val textColor = if (selectedIndex.value == index) {
                        composerImpl.consume(ThemeLocals.localColors).primary
                    } else {
                        AppColors.tabTitleInactive
                    }
                    composerImpl.end(false)

                    StyledText(
                        null, title, textColor, fontSize, fontFamily, 0, 0, null, null, 0,
                        0.0f, 0L, 0.0f, composerImpl, 3072, 0, 8161,
                    )
                }
            }
        }
        // Unit is returned because the Function2 signature needs a value.
        return Unit
    }
}
