/*
 * Composes one full-width row with symmetric padding, holding an icon followed by a text, both
 * drawn in the same color. The row node is emitted by hand: the measure policy, composition
 * locals, key hash and materialized modifier are applied to it in order, and the children follow.
 * Recomposition is skipped when the flags allow it and the composer is skipping.
 */
package unnamed

class LabelTextLambda(val padding: Float, val icon: Painter, val text: String, val color: Long, val testTag: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The body runs unless flags masked with 11 equal 2 and the composer is skipping; in that
        // case the whole group is skipped.
        if (((flags and 11) != 2 || !composer.getSkipping())) {
            val base = Modifier
            val rowModifier = SizeModifiers.fillMaxWidth(1.0f, base)
            val contentPadding = Dimens.contentPadding
            val paddedModifier = PaddingModifiers.paddingSymmetric(rowModifier, contentPadding, contentPadding)
            val verticalAlignment = Alignment.defaultVertical
            val horizontalArrangement = Arrangement.defaultHorizontal
            // The children are spaced apart by Dimens.itemSpacing inside the row.
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.itemSpacing), verticalAlignment, composer, 48)
            val composerImpl = composer
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            val factory = UiNodeSetters.nodeFactory
            // Emit the row node: create it while inserting, otherwise reuse the existing one.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, locals, UiNodeSetters.setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is written on first insertion, or when the remembered value differs, so
            // that an unchanged node is not updated again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
            // The padding field sets the icon's size, not the row's padding.
            val iconModifier = SizeModifiers.size(this.padding, base)
            IconComposables.icon(0, 0, this.color, composer, this.icon, iconModifier, this.text)
            AppKit.text(0, 0, 53, this.color, composer, null, null, null, this.text)
            // This closes the node group opened by startReusableNode, after both children have
            // been emitted.
            composerImpl.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
