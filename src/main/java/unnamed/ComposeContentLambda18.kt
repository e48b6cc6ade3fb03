/*
 * Dispatches a two-argument call to one body chosen by the fixed variant and forwards the cast
 * arguments to the wrapped content function. Variants 3, 4 and 15 take a Composer and a flags
 * number. Unless they skip, they open a reusable layout node, write its measure policy,
 * composition locals, key hash and materialized modifier, run content inside it, then close the
 * node. The other variants only cast their arguments and forward them, and every branch returns
 * Unit.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.layoutId
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction
import unnamed.ComposeNodes.applyKeyHash
import unnamed.ComposeNodes.updateNode

/**
 * One class holds several unrelated lambda bodies; variant picks which body runs, and each body
 * casts its arguments to that body's expected types. Variants 0, 1, 5, 11, 12 and 14 wait in
 * ComposeContentLambda18PendingKinds.kt and fall to the else branch here.
 */
class ComposeContentLambda18(
    private val content: Function2<Any?, Any?, Any?>,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The value content returns is discarded. If an argument has the wrong type for the selected
     * variant, its cast throws ClassCastException before content is called.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            // The second argument is cast to Boolean only, and its value is not passed on: content
            // always gets 0 followed by the item.
            2 -> {
                val item = first as FilterItemNew
                second as Boolean
                content.invoke(0, item)
                Unit
            }

            3 -> {
                val composer = first as Composer
                // Skipping needs both conditions: the low two bits of the flags must equal 2, and
                // the composer must report skipping. Flags 6 give 6 and 3 = 2, so a skipping
                // composer jumps to the group end; flags 7 give 3, so the box is composed.
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The box's modifier is HorizontalScope.weight with weight 1.0 and true. The
                    // measure policy gets Alignment.topStart and false.
                    val modifier = HorizontalScope.weight(Modifier, 1.0f, true)
                    val measurePolicy = boxMeasurePolicy(Alignment.topStart, false)
                    val impl = composer
                    // The key hash, the current locals and the materialized modifier are all read
                    // before the node is started. The updateNode and applyKeyHash calls below then
                    // write these values into that node.
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.factory
                    // startReusableNode comes first. When inserting, a fresh node is built from
                    // the factory; otherwise the existing node is reused. Every update below
                    // applies to whichever node is current.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insert, or when the composer's remembered
                    // value differs from it. An unchanged hash on recomposition causes no write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    // content runs inside the open node with the composer and flags 0. end(true)
                    // then closes the node started above, so the start and end calls must stay
                    // paired.
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same node sequence as variant 3, but with centered alignment and a plain
                    // Modifier with no weight.
                    val alignment = Alignment.center
                    val modifier = Modifier
                    val measurePolicy = boxMeasurePolicy(alignment, false)
                    val impl = composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            // Variants 6 through 10 have identical bodies. The first argument may be any Number
            // and is narrowed to Int, so a Long 5L reaches content as 5.
            6 -> {
                val index = (first as Number).toInt()
                val filterItem = second as FilterItemNew
                content.invoke(index, filterItem)
                Unit
            }

            7 -> {
                val index = (first as Number).toInt()
                val filterItem = second as FilterItemNew
                content.invoke(index, filterItem)
                Unit
            }

            8 -> {
                val index = (first as Number).toInt()
                val filterItem = second as FilterItemNew
                content.invoke(index, filterItem)
                Unit
            }

            9 -> {
                val index = (first as Number).toInt()
                val filterItem = second as FilterItemNew
                content.invoke(index, filterItem)
                Unit
            }

            10 -> {
                val index = (first as Number).toInt()
                val filterItem = second as FilterItemNew
                content.invoke(index, filterItem)
                Unit
            }

            13 -> {
                val value = first as String
                val checked = second as Boolean
                content.invoke(value, checked)
                Unit
            }

            15 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 15 tags its box with layout id "Container" and passes true, not
                    // false, as the measure policy's second argument.
                    val modifier = Modifier.layoutId("Container")
                    val measurePolicy = boxMeasurePolicy(Alignment.topStart, true)
                    val impl = composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            else -> {
                // Any unmatched variant lands here, including values outside 0..15. It requires a
                // ReviewTripModel and a ReviewExperienceModel.
                val model = first as ReviewTripModel
                val experience = second as ReviewExperienceModel
                content.invoke(model, experience)
                Unit
            }
        }
    }
}
