/*
 * Holds many small bodies in one lambda class, chosen by selector; argument is each body's single
 * input, such as a drawable or string resource id, an ordinal, a count or flags. Most bodies take
 * a composer and changed flags and return Unit. Selector 1 returns a grid item span, and selector
 * 6 returns a string. Selectors 2, 9, 10, 11, 13, 14, 15, 16, 19 and 20 only forward to another
 * screen composable. The rendering bodies draw one icon, image or text, except selector 0, which
 * draws a box. Any selector above 24 reaches the else branch, which draws a 15 sp text from the
 * string resource.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import kotlin.jvm.internal.Lambda

/**
 * Lambda for the payment section. The selector [selector] picks the body to run and [argument]
 * is the value it works with (an icon, a string resource, changed flags and so on).
 */
class PaymentSectionLambda(@JvmField val argument: Int, @JvmField val selector: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Lambda for the payment section. Composable bodies skip when the changed flags show no change.
     */
    override operator fun invoke(first: Any?, second: Any?): Any = when (selector) {
        // Selector 0 draws a box holding a card-brand icon chosen from argument.
        0 -> {
            val composer = first as Composer
            // The body is skipped only when the masked flags equal 2 and the composer also reports
            // isSkipping. If either test fails, the body runs.
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // The box gets a side padding of 16 and a height limit of 24 around the icon.
                val modifier = SizeModifiers.heightIn(
                    PaddingModifiers.paddingSidesWithDefaults(Modifier.INSTANCE, 0.0f, 0.0f, 16f, 0.0f, 11),
                    0.0f, 24f, 1
                )
                val measurePolicy = BoxPolicies.measurePolicy(Alignment.boxAlignment, false)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodeSetters.factory
                impl.startNode()
                if (impl.inserting) { impl.createNode(factory) } else { impl.useNode() }
                ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                // argument is turned into an ordinal that selects one of nine brand drawables. For
                // example, ordinal 3 gives pstk_amex and 8 gives pstk_unknown. Any other ordinal
                // throws NoWhenBranchMatchedException after the box node has been started.
                val iconRes: Int = when (ComposeHelpers.ordinalOf(argument)) {
                    0 -> DrawableIds2.pstk_visa
                    1 -> DrawableIds2.pstk_mastercard
                    2 -> DrawableIds2.pstk_maestro
                    3 -> DrawableIds2.pstk_amex
                    4 -> DrawableIds2.pstk_jcb
                    5 -> DrawableIds2.pstk_diners
                    6 -> DrawableIds2.pstk_discover
                    7 -> DrawableIds2.pstk_verve
                    8 -> DrawableIds2.pstk_unknown
                    else -> throw NoWhenBranchMatchedException()
                }
                // The icon has an empty content description and the iconTint color.
                IconComposables.icon(
                    AppKit.painterResource(iconRes, composer, 0), "", null, AppColors.iconTint,
                    composer, 3128, 4
                )
                // Closes the box node opened by impl.startNode().
                impl.end(true)
            }
            Unit
        }
        // Selector 1 computes a grid span for a File item. second is only cast, and the span
        // depends on argument alone.
        1 -> {
            first as LazyGridItemScope
            second as File
            val currentImageOrFile = argument
            // Worked cases: argument 0 or 1 gives span 1, 2 gives span 2, and any other value
            // gives span 1. Only 2 takes two cells.
            val span = if (currentImageOrFile != 0 && currentImageOrFile != 1) {
                if (currentImageOrFile != 2) {
                    GridSpans.packedSpan(1)
                } else {
                    GridSpans.packedSpan(2)
                }
            } else {
                GridSpans.packedSpan(1)
            }
            ItemSpan(span)
        }
        // In forwarding bodies the incoming flags are converted but unused. The target gets
        // argument with its lowest bit set: 4 becomes 5, and 5 stays 5.
        2 -> {
            val composer = first as Composer
            (second as Number).toInt()
            ContentScreens.content(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        // Selector 3 draws the drawable argument at full size, with no description and the
        // iconTint color.
        3 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val painter = AppKit.painterResource(argument, composer, 0)
                val tint = AppColors.iconTint
                IconComposables.icon(painter, null, SizeModifiers.fillMaxSize, tint, composer, 3512, 0)
            }
            Unit
        }
        // Selector 4 draws the drawable argument in contentColor, described as "hide payments".
        4 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                IconComposables.icon(
                    AppKit.painterResource(argument, composer, 0), "hide payments", null,
                    BrandColors.contentColor, composer, 56, 4
                )
            }
            Unit
        }
        // Selector 5 draws the edit icon at Dimens.editIconSize and passes 0L as its color.
        5 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                IconComposables.icon(
                    AppKit.painterResource(argument, composer, 0), "Edit icon",
                    SizeModifiers.size(Dimens.editIconSize, Modifier.INSTANCE), 0L,
                    composer, 56, 8
                )
            }
            Unit
        }
        // Selector 6 returns the platform label text rather than Unit. argument 1 to 4 picks cut,
        // copy, paste or select all.
        6 -> {
            (second as Number).toInt()
            val impl = first as Composer
            impl.startGroup(-1451087197)
            // Any other argument throws NullPointerException after startGroup has run, so the
            // group is left open.
            val stringId = when (argument) {
                1 -> android.R.string.cut
                2 -> android.R.string.copy
                3 -> android.R.string.paste
                4 -> android.R.string.selectAll
                else -> throw NullPointerException()
            }
            val text = Spacers.stringResource(impl, stringId)
            impl.end(false)
            text
        }
        // Selector 7 masks the flags with 3 instead of 0xb. It shows the label for argument + 1,
        // so 0 is shown as label(1).
        7 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                TextComposable.text(
                    NumberLabels.label(argument + 1),
                    AlignModifiers.align(Modifier.INSTANCE, Alignment.labelAlignment),
                    0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 130556
                )
            }
            Unit
        }
        // Selector 8 draws the drawable argument as a 24-size image with no description. Selector
        // 18 does the same.
        8 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                ImageComposable.image(
                    AppKit.painterResource(argument, composer, 0), null,
                    SizeModifiers.size(24f, Modifier.INSTANCE), null, null, 0.0f, null,
                    composer, 440, 120
                )
            }
            Unit
        }
        9 -> {
            val composer = first as Composer
            (second as Number).toInt()
            FormScreens.header(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        10 -> {
            val composer = first as Composer
            (second as Number).toInt()
            FormScreens.footer(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        11 -> {
            val composer = first as Composer
            (second as Number).toInt()
            ListScreens.content(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        // Selector 12 draws the string resource argument in contentColor at 16 sp, in the
        // poppins_regular font.
        12 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                StyledText.text(
                    Spacers.stringResource(composer, argument), null, BrandColors.contentColor, TextUnits.sp(16),
                    null, null, FontFamilies.fromFont(Fonts.font(FontResources.poppins_regular, null, 14)),
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994
                )
            }
            Unit
        }
        13 -> {
            val composer = first as Composer
            (second as Number).toInt()
            CheckoutScreens.summary(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        14 -> {
            val composer = first as Composer
            (second as Number).toInt()
            CheckoutScreens.details(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        15 -> {
            val composer = first as Composer
            (second as Number).toInt()
            CheckoutScreens.actions(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        16 -> {
            val composer = first as Composer
            (second as Number).toInt()
            AppScreens.content(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        // Selector 17 passes argument to CountdownText together with the
        // pstk_mpesa_countdown_prefix string.
        17 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                CountdownText.countdown(
                    argument, Spacers.stringResource(composer, StringResourceIds.pstk_mpesa_countdown_prefix), 0L, 0L,
                    composer, 0
                )
            }
            Unit
        }
        18 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                ImageComposable.image(
                    AppKit.painterResource(argument, composer, 0), null,
                    SizeModifiers.size(24f, Modifier.INSTANCE), null, null, 0.0f, null,
                    composer, 440, 120
                )
            }
            Unit
        }
        19 -> {
            val composer = first as Composer
            (second as Number).toInt()
            AppKit.sectionContent(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        20 -> {
            val composer = first as Composer
            (second as Number).toInt()
            PaymentButtons.content(composer, ChangedFlags.update(argument or 1))
            Unit
        }
        // Selector 21 is selector 4 drawn through SecondaryIcon in accentColor.
        21 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                SecondaryIcon.icon(
                    AppKit.painterResource(argument, composer, 0), "hide payments", null,
                    BrandColors.accentColor, composer, 56, 4
                )
            }
            Unit
        }
        // Selector 22 draws 16 sp text in contentColor, styled with the bodyStyle read from the
        // theme typography.
        22 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val text = Spacers.stringResource(composer, argument)
                val color = BrandColors.contentColor
                val size = TextUnits.sp(16)
                val typographyKey = ThemeLocals.typography
                TextComposable.text(
                    text, null, color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as Composer).consume(typographyKey) as AppTypography).bodyStyle,
                    composer, 3072, 0, 65522
                )
            }
            Unit
        }
        // Selector 23 draws 15 sp text in contentColor, in the amsi_pro_regular font.
        23 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                TextComposable.text(
                    Spacers.stringResource(composer, argument), null, BrandColors.contentColor, TextUnits.sp(15),
                    null, null, FontFamilies.fromFont(Fonts.font(FontResources.amsi_pro_regular, null, 14)),
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994
                )
            }
            Unit
        }
        // Selector 24 draws 14 sp text in contentColor with the default font.
        24 -> {
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val color = BrandColors.contentColor
                val size = TextUnits.sp(14)
                TextComposable.text(
                    Spacers.stringResource(composer, argument), null, color, size, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                )
            }
            Unit
        }
        else -> {
            // Every other selector draws the string resource argument at 15 sp in contentColor,
            // with the same skip rule as the other rendering bodies.
            val composer = first as Composer
            if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                TextComposable.text(
                    Spacers.stringResource(composer, argument), null, BrandColors.contentColor, TextUnits.sp(15),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                )
            }
            Unit
        }
    }
}
