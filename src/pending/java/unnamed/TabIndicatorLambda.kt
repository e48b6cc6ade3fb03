/*
 * Supplies one of several composable bodies, chosen by kind, for a three-argument Compose lambda
 * whose index is fixed at construction. Most kinds draw a tab row indicator: p1 is the list of tab
 * positions, index picks the tab to follow, and p2 is the composer. p3 is always cast to a number,
 * but only kinds 5 and 7 read it, as the changed bits that decide skipping. Kinds 5 and 7 render
 * text built from index. Kind 6 returns an animation spec instead of Unit.
 */
package unnamed

import androidx.compose.foundation.Backgrounds
import androidx.compose.foundation.layout.Paddings
import androidx.compose.foundation.layout.Sizing
import androidx.compose.material3.TabRowDefaults
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * index serves as a tab list position in the indicator kinds, as displayed text in kinds 5 and 7,
 * and as the tween argument and wrapper value in kind 6.
 */
class TabIndicatorLambda(
    val index: Int,
    val kind: Int
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments to the types that kind expects, so a wrong argument type or
     * an index beyond the tab list throws. Kinds 0 and 3 run identical code, as do kinds 2 and 8.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = index
        when (kind) {
            0 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Draws the library indicator on a height-2.4 modifier at the selected tab's
                // offset. The modifier is padded horizontally by the theme's horizontalPadding and
                // clipped to the default rounded shape.
                TabRowDefaults.indicator(
                    0.0f,
                    AppKit.clip(
                        Paddings.paddingSymmetric(
                            Sizing.withHeight(2.4f, TabRowDefaults.indicatorOffset(list[i] as TabPosition)),
                            Dimens.current(composer).horizontalPadding,
                            0.0f,
                            2
                        ),
                        RoundedShapes.DEFAULT
                    ),
                    0L,
                    composer,
                    0,
                    6
                )
                return Unit
            }

            // Builds its own indicator instead of the library one: a height-2 strip at the
            // selected tab. The strip is clipped with corner 8, inset 30 on both sides and filled
            // with mainColor read from the AppColors composition local.
            1 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val tabDefaults = TabRowDefaults
                val modifier = Sizing.withHeight(2f, TabRowDefaults.indicatorOffset(list[i] as TabPosition))
                val corner = 8f
                val padded = Paddings.paddingSymmetric(
                    AppKit.clip(modifier, RoundedShapes.rounded(corner)),
                    30f,
                    0.0f,
                    2
                )
                val colorsKey = AppColors.local
                Boxes.box(
                    Backgrounds.background(
                        padded,
                        ((composer as Composer).consume(colorsKey) as AppColors).mainColor,
                        RoundedShapes.rounded(corner)
                    ),
                    composer,
                    0
                )
                return Unit
            }

            // Same strip as kind 1, but inset 20 on start and end through paddingEdges instead of
            // symmetric padding.
            2 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val tabDefaults = TabRowDefaults
                val modifier = Sizing.withHeight(2f, TabRowDefaults.indicatorOffset(list[i] as TabPosition))
                val corner = 8f
                val clipped = AppKit.clip(modifier, RoundedShapes.rounded(corner))
                val start = 20f
                val end = start
                val padded = Paddings.paddingEdges(clipped, start, 0.0f, end, 0.0f, 10)
                val colorsKey = AppColors.local
                Boxes.box(
                    Backgrounds.background(
                        padded,
                        ((composer as Composer).consume(colorsKey) as AppColors).mainColor,
                        RoundedShapes.rounded(corner)
                    ),
                    composer,
                    0
                )
                return Unit
            }

            3 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                TabRowDefaults.indicator(
                    0.0f,
                    AppKit.clip(
                        Paddings.paddingSymmetric(
                            Sizing.withHeight(2.4f, TabRowDefaults.indicatorOffset(list[i] as TabPosition)),
                            Dimens.current(composer).horizontalPadding,
                            0.0f,
                            2
                        ),
                        RoundedShapes.DEFAULT
                    ),
                    0L,
                    composer,
                    0,
                    6
                )
                return Unit
            }

            4 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Like kind 0, but the padded modifier is not clipped to the default rounded
                // shape.
                TabRowDefaults.indicator(
                    0.0f,
                    Paddings.paddingSymmetric(
                        Sizing.withHeight(2.4f, TabRowDefaults.indicatorOffset(list[i] as TabPosition)),
                        Dimens.current(composer).horizontalPadding,
                        0.0f,
                        2
                    ),
                    0L,
                    composer,
                    0,
                    6
                )
                return Unit
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed bits masked with 0x51 equal 16 and the composer is skipping,
                // the group is skipped and the earlier text stays. Otherwise the title is shown
                // with index appended; for example, index 4 gives "Available slots 4".
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AppKit.titleText(null, "Available slots " + i, 0L, 0L, composer, 0, 13)
                }
                return Unit
            }

            6 -> {
                val segment = p1 as StateSegment
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // The replaceable group started here must be closed by end(false) before
                // returning, or the composer's groups are left unbalanced.
                composerImpl.startReplaceableGroup(2115989621)
                val spec = AnimationSpecs.tween(i, 0, Easings.defaultEasing, 2)
                // The target state must be a Boolean. When it is false, the tween built from index
                // is wrapped together with index; when it is true, the bare tween is returned.
                val result = if (!(segment.getTargetState() as Boolean)) AnimationSpecWrapper(spec, i) else spec
                composerImpl.end(false)
                return result
            }

            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip check as kind 5. Otherwise index is rendered as plain text, so 7 shows
                // "7".
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AppKit.text(
                        i.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            // Identical to kind 2: a height-2 strip inset 20 on start and end.
            8 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val tabDefaults = TabRowDefaults
                val modifier = Sizing.withHeight(2f, TabRowDefaults.indicatorOffset(list[i] as TabPosition))
                val corner = 8f
                val clipped = AppKit.clip(modifier, RoundedShapes.rounded(corner))
                val start = 20f
                val end = start
                val padded = Paddings.paddingEdges(clipped, start, 0.0f, end, 0.0f, 10)
                val colorsKey = AppColors.local
                Boxes.box(
                    Backgrounds.background(
                        padded,
                        ((composer as Composer).consume(colorsKey) as AppColors).mainColor,
                        RoundedShapes.rounded(corner)
                    ),
                    composer,
                    0
                )
                return Unit
            }

            else -> {
                // Fallback for any other kind: a height-4 strip inset 60 on each side, otherwise
                // drawn like kind 1.
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val tabDefaults = TabRowDefaults
                val modifier = Sizing.withHeight(4f, TabRowDefaults.indicatorOffset(list[i] as TabPosition))
                val corner = 8f
                val padded = Paddings.paddingSymmetric(
                    AppKit.clip(modifier, RoundedShapes.rounded(corner)),
                    60f,
                    0.0f,
                    2
                )
                val colorsKey = AppColors.local
                Boxes.box(
                    Backgrounds.background(
                        padded,
                        ((composer as Composer).consume(colorsKey) as AppColors).mainColor,
                        RoundedShapes.rounded(corner)
                    ),
                    composer,
                    0
                )
                return Unit
            }
        }
    }
}
