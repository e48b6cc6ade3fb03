/*
 * Draws a tinted icon from a drawable resource inside a padded box, emitting the box layout node
 * by hand through the composer. The box padding and icon size come from ColorTokens specs. The
 * painter is loaded from iconRes and tinted with tint. The icon is composed as the box's only
 * child before the node is closed.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResourceTextContent(
    val iconRes: Int,
    val tint: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // When the change flags in p2 show nothing new and the composer may skip, the earlier
        // output is kept and nothing below runs.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier.instance
            val boxModifier = PaddingModifiers.padding(ColorTokens.boxSpec, modifierCompanion)
            val measurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.boxAlignment, false)
            val composerImpl = composer
            // These values are read before the node is opened and are then written into it by the
            // updateNode calls below.
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = AppSupport.materialize(composer, boxModifier)
            val factory = UiNodeSetters.nodeFactory
            // Emits the box layout node, reusing it when not inserting.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            AppKit.updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            AppKit.updateNode(composer, locals, UiNodeSetters.setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not updated again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            AppKit.updateNode(composer, materialized, UiNodeSetters.setModifier)
            IconComposables.icon(
                ComposeComponents.painter(iconRes, composer, 0),
                null,
                SizeModifiers.size(ColorTokens.iconSpec, modifierCompanion),
                tint,
                composer,
                56,
                0
            )
            // The node is closed only after the icon is composed, which makes the icon a child of
            // the box.
            composerImpl.endNode(true)
        }
        return Unit
    }
}
