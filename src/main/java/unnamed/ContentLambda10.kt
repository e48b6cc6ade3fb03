/*
 * Acts as a two-argument function whose behaviour is chosen by v0. With 0, it emits one layout
 * node that shows a StayState title, colored by its selected flag. With any other value, it aligns
 * a zero size inside a given size using the stored Alignment. The node path follows the Compose
 * node protocol by hand: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, emit the label, then end the node.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import unnamed.UiNodeSetters as ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection

@OptIn(InternalComposeApi::class)
class ContentLambda10(
    val arg0: Any?,
    val v0: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (v0) {
            0 -> {
                val composer = p1 as Composer
                // The 0xb mask equals 2 when no parameter changed, and if the composer may also
                // skip, the whole group is skipped without touching the node.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier2 = Modifier
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemGap)
                    val measurePolicy = RowPolicies.measurePolicy(
                        Arrangement.spacedBy(Dimens.itemGap),
                        Alignment.CenterVertically,
                        composer,
                        48
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier2)
                    val factory = ComposeUiNode.Constructor
                    // Row node emitted by hand: create or reuse, then update its properties
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; on recomposition
                    // the existing node at this position is reused, so the setters below only
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeNodes.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, ComposeUiNode.SetModifier)
                    // In this branch arg0 must be a StayState, or the cast throws
                    // ClassCastException.
                    val item = arg0 as StayState
                    val title = item.title
                    // The color choice gets its own group because only the unselected branch calls
                    // consume.
                    composer.startReplaceableGroup(-1008010673)
                    val color: Color =
                        if (item.selected) {
                            ColorHolder.selectedColor
                        } else {
                            composer.consume(LocalAppColors).defaultText
                        }
                    composer.endReplaceableGroup()
                    ComposableLambdaFactory.labelText(0, 0, 53, color, composer, null, null, null, title)
                    // Closes the node opened by startReusableNode, so the label emitted above
                    // belongs inside it.
                    composer.endNode()
                }
                Unit
            }

            else -> {
                // Here p1 must be an IntSize and p2 a LayoutDirection; the result is the offset
                // placing a zero-size box within that size by the stored Alignment.
                val size = p1 as IntSize
                val d = p2 as LayoutDirection
                (arg0 as Alignment).align(IntSize.Zero, size, d)
            }
        }
    }
}
