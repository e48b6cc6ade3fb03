/*
 * Emits one layout node whose content is placed from the top start. Its modifier is built from
 * MinimumInteractiveModifier, the colors, color, elevation, shape and padding values, and a step
 * from androidx.compose.foundation.selection that uses enabled, interactionSource, selected and
 * onClick. Once the node's measure policy, locals, key hash and modifier are set, content runs
 * inside it. When the changed bits report nothing new and the composer is skipping, all of this is
 * jumped over.
 */
package unnamed

import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.internal.ComposableLambda

class SelectableRowContent(
    private val modifier: Modifier,
    private val colors: vo8,
    private val color: Long,
    private val elevation: Float,
    private val shape: of0,
    private val enabled: Boolean,
    private val interactionSource: xz5,
    private val selected: Boolean,
    private val onClick: () -> (Unit),
    private val padding: Float,
    private val content: ComposableLambda
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Nothing changed and skipping is allowed: jump over the group
        if ((p1 and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val compositionLocal = wg4.a
            val interactiveModifier = modifier.n(MinimumInteractiveModifier.R)
            val surfaceColor = ja9.e(color, elevation, composer)
            val composerImpl = composer as Composer
            val density = composerImpl.consume(hl1.f)
            // The composition local read here is cast to Density, so it must hold one. padding
            // passes through it before joining the modifier chain.
            val paddingPx = (density as Density).X(padding)
            val sizedModifier = ja9.d(interactiveModifier, colors, surfaceColor, shape, paddingPx)

            val resolvedInteraction = a78.a(false, 0f, 0L, composerImpl, 0, 7)
            val selectableModifier = androidx.compose.foundation.selection.b.a(sizedModifier, enabled, interactionSource, resolvedInteraction, selected, null, onClick)
            val alignment = BoxPolicies.boxMeasurePolicy(
                Alignment.TopStart,
                true
            )
            val compoundKey = composerImpl.P
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = ModifierMaterializer.materialize(composerImpl, selectableModifier)
            val nodeFactory = UiNodeSetters.CONSTRUCTOR
            // Emit the layout node, creating it when inserting and reusing it otherwise
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composerImpl, alignment, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composerImpl, localMap, UiNodeSetters.SET_LOCALS)
            val keyHashSetter = UiNodeSetters.SET_KEY_HASH
            // The key hash is written when inserting or when the remembered value differs from
            // compoundKey, and is left alone otherwise.
            if (composerImpl.O || composerImpl.rememberedValue() != compoundKey) {
                ComposeNodes.applyKeyHash(compoundKey, composerImpl, compoundKey, keyHashSetter)
            }
            ComposeNodes.set(composerImpl, materializedModifier, UiNodeSetters.SET_MODIFIER)
            // content is invoked only after all node properties are set, so its children are
            // emitted inside this node.
            content.invoke(composerImpl, 0)
            composerImpl.t(true)
        }
    }
}
