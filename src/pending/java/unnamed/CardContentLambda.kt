/*
 * Draws one of two card bodies inside a Compose composable lambda that takes the composer and the
 * caller's change flags. When kind is 0, it draws a padded square box sized by size that holds
 * message text taken from content. For any other kind, it draws a padded column with a quotation
 * image followed by quotation details for a QuotationItem2. Both branches emit their node in the
 * same fixed order: build the measure policy, capture the key hash and the composition locals,
 * materialize the modifier, open a reusable node, create or reuse it, apply the setters, emit the
 * children, and then end the node.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

/**
 * The fields are fixed at construction and read on every call. kind chooses the branch, size sets
 * the box side or goes to the image call, and content is cast to the type that branch needs.
 */
class CardContentLambda(val size: Float, val kind: Int, val content: Any) : Function2<Composer, Int, Unit> {
    /**
     * Only the bits of changed selected by mask 0xB are tested. For example, changed 6 gives 6 and
     * 0xB = 2, so the body may be skipped, while changed 3 gives 3, so it always recomposes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // For kind 0, content must be a String, or the cast below throws ClassCastException.
            0 -> {
                // The composable is skipped when the changed bits show stable, unchanged
                // parameters and the composer allows skipping.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(Dimens.contentPadding)
                    // This gives a square box whose side is the size value.
                    val sizedModifier = modifier.height(size).width(size)
                    // The box uses boxAlignment for its children, and false is passed as the
                    // second argument.
                    val measurePolicy = BoxMeasure.measurePolicy(AlignmentDefaults.boxAlignment, false)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, sizedModifier)
                    val factory = UiNodeSetters.constructor
                    // startReusableNode has to come before createNode or useNode. Every set call
                    // up to endNode targets that node, so moving these calls breaks the node tree.
                    composer.startReusableNode()
                    // A node is created on first composition and reused on recomposition.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeNodes.update(hash, composer, hash, setKeyHash)
                    }
                    // The modifier is applied last, after the measure policy, the locals and the
                    // key hash have been written.
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    val message = content as String
                    ZeroOffset.messageText(0, 0, 61, 0L, composer, null, null, null, message)
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = Modifier.padding(Dimens.contentPadding)
                    val arrangement = ArrangementDefaults.vertical
                    val alignment = AlignmentDefaults.columnAlignment
                    // The column measure policy combines vertical arrangement with column
                    // alignment, so the image and details calls below are laid out by this policy.
                    val measurePolicy = BoxPolicies.columnPolicy(arrangement, alignment, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, padding)
                    val factory = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeNodes.update(hash, composer, hash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    val num = DrawableIds.placeholder_travel
                    val icon_wishlist = DrawableIds.icon_wishlist
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    // A content of another type throws ClassCastException here.
                    val item = content as QuotationItem2
                    // The image fills the width and gets the placeholder drawable, the size value,
                    // the wishlist icon and the item.
                    AppSupport.quotationImage(fillMaxWidth, num, size, icon_wishlist, item, composer, 0x00040006, 0)
                    val fillMaxWidth2 = Modifier.fillMaxWidth()
                    // The details receive the same item as the image, so both show one quotation.
                    AppSupport.quotationDetails(fillMaxWidth2, item, composer, 70, 0)
                    // endNode closes the node opened by startReusableNode on the line above, and
                    // the two must stay paired.
                    composer.endNode()
                }
            }
        }
    }
}
