/*
 * Renders one composable body chosen by `kind`. Each body draws the stored `text` through the
 * app's text helpers with its own style, color or size; the fallback body draws a padded row
 * holding a search icon and that text. Every call receives the composer as p1 and a changed-flags
 * number as p2, and each branch first tests those flags to decide whether it may skip to the end
 * of its group. Several kinds repeat one body exactly: 0, 16 and 17; 1, 3, 4 and 5; and 13, 14 and
 * 19. Any kind without its own branch runs the row body.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Composable content lambda shared by several call sites; `kind` selects which body runs.
// (Kinds 8 to 12 and 20 wait in the pending ComposableContentLambda9PendingKinds.kt.)
class ComposableContentLambda(
    val text: String,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Every branch casts p1 to Composer and p2 to Number, so a call with other argument types
     * throws ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both values are fetched on every call, but only the fallback row branch uses them, as
        // the base modifier for padding and for the text weight.
        val rowScope = RowScopeImpl.INSTANCE
        val modifier = Modifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3 of p2, and the body is skipped only when
                // bit 1 alone of those is set and the composer is skipping. For example, p2 = 6
                // gives 2 and may skip, while p2 = 3 gives 3 and p2 = 10 gives 10, so the text is
                // emitted. Every branch except 13 and 14 uses this test.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 16 and 17 make the same call. The row's text differs only by passing
                    // 52 and a weighted modifier where this passes 53 and null.
                    AppKit.EmptyStateText(0, 0, 53, ColorHolder.primaryText, composer, null, null, null, text)
                }
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = ThemeLocals.local
                    // The body style is read from the composition local at call time rather than
                    // being stored in the lambda.
                    val style = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    val color = ColorHolder.primaryText
                    // Kinds 3, 4 and 5 make this same text call: primary text color, body style,
                    // and 65530 as the final argument.
                    TextStyle.text(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530,
                    )
                }
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes 0L for the color and 61, where kind 6 passes the current content
                    // color and 53.
                    AppKit.BodyText(0, 0, 61, 0L, composer, null, null, null, text)
                }
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = ThemeLocals.local
                    val style = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    val color = ColorHolder.primaryText
                    TextStyle.text(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530,
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = ThemeLocals.local
                    val style = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    val color = ColorHolder.primaryText
                    TextStyle.text(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530,
                    )
                }
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = ThemeLocals.local
                    val style = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    val color = ColorHolder.primaryText
                    TextStyle.text(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530,
                    )
                }
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The color comes from the content-color local, so the text takes whatever
                    // color the enclosing component provides.
                    val colorLocal = LocalContentColor.local
                    AppKit.BodyText(
                        0, 0, 53, composer.consume(colorLocal).color, composer,
                        null, null, null, text,
                    )
                }
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = ThemeLocals.local
                    val style = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    // Differs from kinds 1, 3, 4 and 5 only in passing 0L instead of the primary
                    // text color and 65534 instead of 65530 as the last argument.
                    TextStyle.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534,
                    )
                }
            }

            13 -> {
                val composer = p1 as Composer
                // Masks p2 with 3, keeping only bits 0 and 1. So p2 = 10 gives 2 and may skip
                // here, though the 0xb test used by most kinds gives 10 and composes the text.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 14 and 19 use this call unchanged: no color, no style, and 131070 as
                    // the last argument.
                    TextStyle.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextStyle.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextUnits.sp(14)
                    AppKit.label(
                        null, text, 0L, fontSize, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8181,
                    )
                }
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppKit.EmptyStateText(0, 0, 53, ColorHolder.primaryText, composer, null, null, null, text)
                }
            }

            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppKit.EmptyStateText(0, 0, 53, ColorHolder.primaryText, composer, null, null, null, text)
                }
            }

            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Compared with kind 15, this label is one sp larger, uses the poppins regular
                    // family and the secondary text color, and adds 12f padding through the
                    // defaulted padding helper.
                    val fontSize = TextUnits.sp(15)
                    val fontFamily = AppSupport.fontFamily(Fonts.font(FontResources.poppins_regular, null, 14))
                    val color = ColorHolder.secondaryText
                    AppKit.label(
                        PaddingModifiers.paddingSidesWithDefaults(Modifier.INSTANCE, 0.0f, 12f, 0.0f, 0.0f, 13),
                        text, color, fontSize, fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3078, 0,
                        8160,
                    )
                }
            }

            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextStyle.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row: search icon followed by the text
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // The medium token pads the row on both axes, and the small token, passed to
                    // spacedBy, sets the gap between the icon and the text.
                    val spacing = ColorTokens.medium
                    val rowModifier = PaddingModifiers.paddingSymmetric(modifier, spacing, spacing)
                    val startArrangement = AlignmentDefaults.start
                    val rowPolicy = RowPolicies.rowPolicy(
                        AlignmentDefaults.spacedBy(ColorTokens.small), verticalAlignment, composer, 48,
                    )
                    val composerImpl = composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.nodeFactory
                    // The node group opened here must be closed by the end(true) call after the
                    // children; dropping either call leaves the composer's groups unbalanced.
                    composerImpl.startReusableNode()
                    // A new UI node is built from the factory only while inserting; on
                    // recomposition the existing node is reused and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, rowPolicy, UiNodeSetters.setPolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // Writes the key hash only on first insertion or when the remembered value
                    // differs, so recomposing with an unchanged hash skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materializedRow, UiNodeSetters.setModifier)
                    val searchPainter = PainterResources.painterResource(DrawableIds.ic_search, composer, 0)
                    val colorLocal = LocalContentColor.local
                    // The icon tint comes from the content-color local, the same source kind 6
                    // uses for its text.
                    AppKit.painterIcon(
                        searchPainter, "Search icon", null,
                        composerImpl.consume(colorLocal).color, composer, 56, 4,
                    )
                    // A weight of 1 with fill true gives the text all the row width left after the
                    // icon and the spacing.
                    val textModifier = androidx.compose.foundation.a.d(rowScope.weight(modifier, 1.0f, true))
                    AppKit.EmptyStateText(
                        0, 0, 52, ColorHolder.primaryText, composer, textModifier, null, null, text,
                    )
                    // Closes the node opened by startReusableNode; the icon and text emitted
                    // before this call become the row's children.
                    composerImpl.end(true)
                }
            }
        }
        // Every branch, skipped or not, ends here and yields Unit.
        return Unit
    }
}
