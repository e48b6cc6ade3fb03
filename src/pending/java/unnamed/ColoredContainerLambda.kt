/*
 * Composes one padded, box-aligned layout node, then renders content under the text field's
 * content color and the current local text style. Unless it may skip, it creates or reuses the
 * node and sets its measure policy, locals, key hash and modifier before passing color and style
 * on.
 */
package unnamed

import androidx.compose.material3.TextFieldColors

class ColoredContainerLambda(
    private val padding: Float,
    private val contentStyle: TextFieldColors,
    flags: Int,
    private val content: (Any?, Any?) -> Unit,
    private val changed: Int
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int): Unit {
        var dirty = changedFlags
        // Bits 0xe carry the modifier's change state; when the caller left them 0 (unknown), the
        // composer is asked, giving 4 if changed and 2 if same.
        if ((changedFlags and 0xe) == 0) {
            dirty = changedFlags or (if ((composer as Composer).changed(modifier)) 4 else 2)
        }
        // Nothing to recompose: skip the whole group
        if ((dirty and 0x5b) == 18 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val paddedModifier = applyPadding(padding, modifier)
            val measurePolicy = boxMeasurePolicy(Alignment.boxAlignment, false)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = materializeModifier(composer, paddedModifier)
            val factory = UiNodeSetters.constructor
            composerImpl.startReusableNode()
            // A node is built only while inserting new composition; on recomposition the existing
            // one is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            setNodeValue(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            setNodeValue(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            setNodeValue(composer, materialized, UiNodeSetters.setModifier)
            composerImpl.startReplaceGroup(467453027)
            val colorState = rememberUpdated(PackedColor(contentStyle.contentColor), composerImpl)
            composerImpl.endGroup(false)
            val color = (colorState.value as PackedColor).packedValue
            val textStyle = composerImpl.consume(TextStyleLocals.localTextStyle) as TypographyStyle
            // Moves the caller's bits 28 to 30 down to bits 7 to 9, where provideColorAndStyle
            // reads them; for example, 0x70000000 becomes 0x380.
            val contentChanged = changed shr 21 and 0x380
            provideColorAndStyle(color, textStyle, content, composer, contentChanged, 0)
            composerImpl.endGroup(true)
        }
    }
}
