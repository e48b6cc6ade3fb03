/*
 * Composable body that lays out a single node with a top-start box measure policy. The node's
 * modifier is built from a remembered block tied to contentKey, and content is rendered inside it
 * through MeasureHelpers.render with seed and state.
 */
package unnamed

import kotlin.jvm.functions.Function2

class ThemedContentLambda2(
    val contentKey: MutableState<Any?>,
    val seed: Long,
    val state: TextStyle,
    val content: Function2<*, *, *>,
    val mode: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedArg: Any?) {
        // Skips the whole group when the low two bits of the changed argument equal 2 and the
        // composer reports it can skip.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            val keyChanged = composerImpl.changed(contentKey)
            var block = composerImpl.rememberedValue()
            // The block is rebuilt only when contentKey changed or nothing was remembered yet.
            // Mode 0 passes 2 to the wrapper, and any other mode passes 3.
            if (keyChanged || block === Composer.Empty) {
                block = ComposableLambdaWrapper(contentKey, if (mode == 0) 2 else 3)
                composerImpl.updateRememberedValue(block)
            }
            val modifier = androidx.compose.ui.graphics.a.a(ComposeCore.INSTANCE, block as Function1<*, *>)

            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = AppSupport.materializeModifier(composerImpl, modifier)
            val factory = UiNodeSetters.nodeFactory
            composerImpl.startReusableNode()
            // A new node is created while inserting; otherwise the existing node is reused, and
            // the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }

            ComposeNodes.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composerImpl, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, materialized, UiNodeSetters.setModifier)

            MeasureHelpers.render(seed, state, content, composerImpl, 0)
            composerImpl.end(true)
        }
    }
}
