/*
 * Draws one of six text layouts, picked by the kind tag, as a two-argument content block: the
 * first argument is the composer and the second holds the changed flags. Kinds 8 to 12 each draw
 * the held text once, under a modifier built from a properties or semantics block. Kind 20 builds,
 * node by node, a row with an icon and a column of two texts. Each branch first checks the flags
 * and can skip its group, and a kind outside these six draws nothing.
 */
package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [ComposableContentLambda] (ComposableContentLambda9.kt) that wait for names no file holds:
 * 8 to 12, text under a semantics modifier (`ClickableHelper.withProperties`/`withSemantics`, the title,
 * centred title, subtitle and body property blocks, `TextSemanticsLambda`, the alignment box
 * `FontSizeLambda`), and 20, the quote's expiry row (`AppIcons.expiryIcon`, `HintTextKt.HintText`).
 * Nothing in the tree builds these kinds. They wait here as the first commit wrote them and go back into
 * [ComposableContentLambda] when those are in.
 */
class ComposableContentLambda9PendingKinds(
    val text: String,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * The row scope and plain modifier are fetched before the branch for every kind, though only
     * kind 20 uses the row scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val rowScope = RowScopeImpl.INSTANCE
        val modifier = Modifier.INSTANCE
        when (kind) {
            8 -> {
                val composer = p1 as Composer
                // The low two bits of the flags decide skipping: flags 6 give 6 and 3 = 2, so a
                // skipping composer reuses its last output, while flags 5 give 1 and the text is
                // drawn again.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 8, 10, 11 and 12 differ only in which property block is attached here,
                    // plus the alignment kind 10 adds.
                    val textModifier = ClickableHelper.withProperties(modifier, MeasurePolicy.titleProperties)
                    // Only the text, its modifier and the composer carry real values here; the
                    // zero and null arguments are the same in kinds 8, 11 and 12.
                    TextStyle.text(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068,
                    )
                }
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    val value = text
                    // A text that differs from the one seen at the last composition marks the
                    // remembered semantics block as stale.
                    val changed = composerImpl.changed(value)
                    var semanticsBlock = composerImpl.rememberedValue()
                    // The block is rebuilt when the text changed or nothing is stored yet;
                    // otherwise the stored instance is reused, so withSemantics sees the same
                    // block across recompositions.
                    if (changed || semanticsBlock == RememberSentinel.EMPTY) {
                        semanticsBlock = TextSemanticsLambda(value, 5)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    TextStyle.text(
                        value, ClickableHelper.withSemantics(modifier, false, semanticsBlock as Function1<*, *>), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068,
                    )
                }
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = ClickableHelper.withProperties(modifier, MeasurePolicy.centeredTitleProperties)
                    // This is the only kind that fills the alignment slot, and its final argument
                    // differs from the 131068 the other text kinds pass.
                    val alignment = FontSizeLambda(3)
                    TextStyle.text(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 130556,
                    )
                }
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = ClickableHelper.withProperties(modifier, MeasurePolicy.subtitleProperties)
                    TextStyle.text(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068,
                    )
                }
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = ClickableHelper.withProperties(modifier, MeasurePolicy.bodyProperties)
                    TextStyle.text(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068,
                    )
                }
            }

            20 -> {
                val composer = p1 as Composer
                // This kind masks the flags with 0xb rather than 3: flags 2 still allow a skip,
                // but flags 10 give 10 and 0xb = 10, so the row is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row: icon followed by a column with the expiry hint and the text
                    val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val spacing = ColorTokens.medium
                    // The full-width modifier gets symmetric padding from the large and medium
                    // tokens, and the same medium value later sets the gap between the icon and
                    // the column.
                    val rowModifier = PaddingModifiers.paddingSymmetric(fillWidth, ColorTokens.large, spacing)
                    val verticalAlignment = BiasAlignment.Vertical.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(
                        AlignmentDefaults.spacedBy(spacing), verticalAlignment, composer, 48,
                    )
                    val composerImpl = composer as Composer
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, so they belong to this row's position in the composition.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    // When the composer is inserting, a new node is made from the factory;
                    // otherwise the node left at this slot by an earlier composition is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = UiNodeSetters.setPolicy
                    ComposeNodes.update(composer, rowPolicy, setPolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.update(composer, rowLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so an unchanged row skips that write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.update(composer, materializedRow, setModifier)
                    val icon = AppIcons.expiryIcon()
                    val iconModifier = SizeModifiers.size(ColorTokens.iconSize, modifier)
                    val colorLocal = LocalContentColor.local
                    // The icon's tint is the LocalContentColor value read at this point in the
                    // tree.
                    AppKit.vectorIcon(
                        48, 0, (composerImpl.consume(colorLocal) as Color).color, composer, icon,
                        iconModifier, null,
                    )
                    // A weight of 1 with fill set makes the column take all the width left after
                    // the icon and the gap.
                    val columnModifier = rowScope.weight(modifier, 1.0f, true)
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        AlignmentDefaults.spacedBy(ColorTokens.small), BiasAlignment.Vertical.start, composer, 0,
                    )
                    // The column repeats the row's node steps with its own key hash, locals and
                    // modifier, and reuses the same factory and setters.
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, columnPolicy, setPolicy)
                    ComposeNodes.update(composer, columnLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeNodes.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materializedColumn, setModifier)
                    // The fixed hint is emitted before the held text, so it sits above it in the
                    // column.
                    HintTextKt.HintText(0, 48, 61, 0L, composer, null, null, null, "Quote expires by date")
                    AppKit.EmptyStateText(0, 0, 61, 0L, composer, null, null, null, text)
                    // The two end calls close the column and then the row, matching the two
                    // startReusableNode calls; if either is dropped, the node groups are left
                    // unbalanced.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
        }
        // Every kind returns Unit, including one that matched no branch and drew nothing.
        return Unit
    }
}
