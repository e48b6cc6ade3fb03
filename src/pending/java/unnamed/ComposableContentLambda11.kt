/*
 * Renders one of several layouts, chosen by arity, when invoked with a composer and a
 * changed-flags number. Arity 0 and 1 emit a column node, 2 a fixed-size box, 3 a full-width box
 * and 5 a column wrapped in replaceable groups. Arity 4 and any arity above 5 call f directly
 * without emitting a node. Every branch first checks whether it may skip. The node branches then
 * follow one order: read the key hash and local map, start a reusable node, create or reuse it,
 * set its properties, call f, and close the node.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The 2 passed to Lambda matches the two parameters of invoke; arity is used only to pick the
 * branch.
 */
class ComposableContentLambda11(
    val f: ComposableLambda1,
    val arity: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * p1 must be a Composer and p2 a Number, or the casts throw.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Only the low bits of this number are tested below to decide skipping.
        val changed = (p2 as Number).toInt()
        when (arity) {
            0, 1 -> {
                // Skips when the low two bits of changed equal 2 and the composer reports
                // skipping: changed 6 gives 6 and 3 = 2, so it may skip, while changed 0 never
                // does.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Inlined column layout node
                    val modifier = Modifier
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangement.columnDefault,
                        Alignment.columnDefault,
                        composer,
                        0,
                    )
                    val writer = composer as Composer
                    val keyHash = writer.compositeKeyHash
                    val localMap = writer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.factory
                    // The node is started before it is created or reused, so the property updates
                    // below apply to it.
                    writer.startReusableNode()
                    // When inserting, a new node is built from the factory; otherwise the existing
                    // node at this position is reused.
                    if (writer.inserting) {
                        writer.createNode(factory)
                    } else {
                        writer.useNode()
                    }
                    // The measure policy and local map are written through their setters before
                    // the content runs.
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written on first insertion or when the remembered value
                    // differs; a reused node whose remembered value matches skips the write.
                    if (writer.inserting || writer.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, writer, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    // The content gets EventScreenDefaults and flag 6 while the node is still
                    // open.
                    f(EventScreenDefaults, composer, 6)
                    // Pairs with startReusableNode above to close this node.
                    writer.end(true)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Inlined box layout node with a fixed size
                    val modifier = SizeModifiers.size(Modifier, Dimens.boxWidth, Dimens.boxHeight)
                    // Same emit sequence as the column branch, but with a box policy and a
                    // modifier sized from Dimens.boxWidth and Dimens.boxHeight.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.boxDefault, false)
                    val writer = composer as Composer
                    val keyHash = writer.compositeKeyHash
                    val localMap = writer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.factory
                    writer.startReusableNode()
                    if (writer.inserting) {
                        writer.createNode(factory)
                    } else {
                        writer.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (writer.inserting || writer.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, writer, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    // Here f gets only the composer and 0, unlike the column branch.
                    f(composer, 0)
                    writer.end(true)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Inlined box layout node filling the available width
                    val modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier)
                    // Identical to arity 2 except that the modifier fills the width with fraction
                    // 1.0 instead of a fixed size.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.boxDefault, false)
                    val writer = composer as Composer
                    val keyHash = writer.compositeKeyHash
                    val localMap = writer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.factory
                    writer.startReusableNode()
                    if (writer.inserting) {
                        writer.createNode(factory)
                    } else {
                        writer.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (writer.inserting || writer.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, writer, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    f(composer, 0)
                    writer.end(true)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // No node is emitted; when not skipping, f is called straight with
                    // ListingScreenDefaults and flag 6.
                    f(ListingScreenDefaults, composer, 6)
                }
            }
            5 -> {
                // This branch tests mask 0xb instead of 3: changed 6 gives 6 and 11 = 2 and may
                // skip, while changed 10 gives 10 and keeps composing.
                if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Inlined column layout node using replaceable groups
                    val writer = composer as Composer
                    // This branch opens two replaceable groups around the node, unlike the other
                    // node branches.
                    writer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangement.columnDefault,
                        Alignment.columnDefault,
                        writer,
                        0,
                    )
                    writer.startReplaceableGroup(-1323940314)
                    val keyHash = writer.compositeKeyHash
                    val localMap = writer.currentLocalMap()
                    val factory = UiNodeSetters.factory
                    // The modifier is not materialized up front here; materializerOf yields an
                    // update that runSkippableUpdate applies after the key hash is set.
                    val skippableUpdate = LayoutMaterializer.materializerOf(modifier)
                    writer.startReusableNode()
                    if (writer.inserting) {
                        writer.createNode(factory)
                    } else {
                        writer.useNode()
                    }
                    ComposeNodes.update(writer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(writer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (writer.inserting || writer.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, writer, keyHash, setKeyHash)
                    }
                    ComposeNodes.runSkippableUpdate(0, skippableUpdate, SkippableUpdateScope(writer), writer, 2058660585)
                    f(EventScreenDefaults, writer, 6)
                    // endGroups takes the place of the single writer.end call used by the other
                    // node branches.
                    ComposeNodes.endGroups(writer, false, true, false, false)
                }
            }
            else -> {
                // Arities above 5 use the 0xb mask and, unless skipping, call f with Modifier and
                // flag 54.
                if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    f(Modifier, composer, 54)
                }
            }
        }
    }
}
