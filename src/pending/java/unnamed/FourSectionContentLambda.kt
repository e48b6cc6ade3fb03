/*
 * Lays out four sections in a row whose modifier fills the width, scrolls, and is padded by
 * sectionPadding. Each section is shown or hidden with animation by its own flag. When skipping is
 * allowed, the whole body is skipped. Otherwise a reusable layout node is started and given its
 * measure policy, locals, key hash and modifier. The four sections follow in index order 0 to 3,
 * all sharing the same state and onSelect, and the node is then ended.
 */
package unnamed

class FourSectionContentLambda(
    val state: ContentState,
    val onSelect: (Any?) -> Unit,
    val flagOne: Boolean,
    val flagTwo: Boolean,
    val flagThree: Boolean,
    val flagFour: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 2 and the composer reports it is skipping.
        if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.Top
            val arrangement = ArrangementValues.rowArrangement
            val modifier = PaddingModifiers.paddingSymmetricWithDefaults(
                ScrollModifiers.scrollable(
                    SizeModifiers.fillMaxWidth(1.0F, Modifier.instance),
                    ScrollModifiers.rememberScroll(composer)
                ),
                Dimens.sectionPadding, 0.0F, 2
            )
            val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = UiNodeSetters.nodeFactory
            impl.startReusableNode()
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, locals, UiNodeSetters.setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip this write.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                OutlineHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
            val first = ComposableLambdaFactory.remember(1213626665, SectionContentLambda(state, onSelect, 0), composer)
            AppKit.AnimatedVisibility(flagOne, null, null, null, null, first, composer, 1572870, 30)
            val second = ComposableLambdaFactory.remember(-1250407598, SectionContentLambda(state, onSelect, 1), composer)
            AppKit.AnimatedVisibility(flagTwo, null, null, null, null, second, composer, 1572870, 30)
            val third = ComposableLambdaFactory.remember(-537209679, SectionContentLambda(state, onSelect, 2), composer)
            AppKit.AnimatedVisibility(flagThree, null, null, null, null, third, composer, 1572870, 30)
            val fourth = ComposableLambdaFactory.remember(175988240, SectionContentLambda(state, onSelect, 3), composer)
            AppKit.AnimatedVisibility(flagFour, null, null, null, null, fourth, composer, 1572870, 30)
            // Closes the reusable node opened by startReusableNode, which must be paired with it.
            impl.end(true)
        }
    }
}
