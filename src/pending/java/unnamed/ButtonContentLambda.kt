/*
 * Emits one row layout node on the caller's composer, then emits the indicator and a ResourceText
 * label from the captured fields as its children. Node setup runs in a fixed order: start the
 * node, create or reuse it, write the measure policy, local map, key hash and modifier, then emit
 * the children and close.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.State

/** Content lambda for a button: an optional indicator followed by the label text, laid out in a row. */
class ButtonContentLambda(
    val hideSpacer: Boolean,
    val modifier: Modifier,
    val padding: Float,
    val maxLines: Int,
    val contentColor: Long,
    val backgroundColor: Long,
    val shape: FontFamily,
    val textStyle: TextStyle,
    val visibleState: State<Any?>
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(w: RowScope, ak: Composer, intValue: Int) {
        val value: Int = intValue
        // Skips the content when nothing changed and the composer allows skipping.
        if ((value and 0x51) != 16 || !(ak as Composer).isSkipping()) {
            val ic = Alignment.rowAlignment
            val start = AlignmentDefaults.spacedBy(8)
            // The row node gets the empty Modifier.INSTANCE, and the captured modifier is applied
            // only to the label below.
            val modifier = Modifier.INSTANCE
            val p = RowPolicies.rowMeasurePolicy(start, ic, ak, 54)
            val composerImpl: Composer = ak as Composer
            // These are read before startNode and written into the node after it is created or
            // reused.
            val currentCompositeKeyHash: Int = composerImpl.compositeKeyHash
            val P = composerImpl.currentLocalMap()
            val materializedModifier = AppSupport.wrapWithComposer(ak, modifier)
            val ComposeUiNode = UiNodeSetters.nodeFactory
            composerImpl.startNode()
            // A new node is created only while inserting; otherwise the existing node is reused
            // and the setters below write to it.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(ak, p, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(ak, P, UiNodeSetters.setLocalMap)
            val materialized = UiNodeSetters.setKeyHash
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash; otherwise the write is skipped.
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodes.applyKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, materialized)
            }
            ComposeNodes.set(ak, materializedModifier, UiNodeSetters.setModifier)
            composerImpl.startGroup(2104203963)
            // When hideSpacer is true the state is never read; otherwise visibleState must hold a
            // non-null Boolean or the cast throws.
            if (!this@ButtonContentLambda.hideSpacer && this@ButtonContentLambda.visibleState.value as Boolean) {
                AffiliateScreens.indicator(0.0f, 0, 3, ak, null)
            }
            // The group is closed on both paths, so its start and end calls stay paired whether or
            // not the indicator was emitted.
            composerImpl.endGroup(false)
            val co = this@ButtonContentLambda.modifier
            ResourceText(
                SizeModifiers.y(
                    PaddingModifiers.padding(
                        this@ButtonContentLambda.padding,
                        co
                    ), Alignment.wrapAlignment, 2
                ),
                this@ButtonContentLambda.maxLines,
                this@ButtonContentLambda.contentColor,
                this@ButtonContentLambda.backgroundColor,
                this@ButtonContentLambda.shape,
                0,
                0,
                0.0f,
                this@ButtonContentLambda.textStyle,
                null,
                3,
                ak,
                0,
                0,
                736
            )
            composerImpl.endGroup(true)
        } else {
            (ak as Composer).skipToGroupEnd()
        }
    }
}
