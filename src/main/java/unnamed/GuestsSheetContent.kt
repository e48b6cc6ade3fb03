/*
 * Supplies the body of an animated visibility block for the guests sheet: a column with a spacer
 * sized by the section spacing, followed by the guest selector bound to the search state and the
 * view model. The variant chosen at construction picks a branch, but every branch draws the same
 * content. The node is started, filled with its policy, locals, key hash and modifier, and ended
 * in that order.
 */
package unnamed

import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import unnamed.GuestsSheetPicker as GuestSelector

class GuestsSheetContent(
    private val modifier: Modifier,
    private val searchState: State<Any?>,
    private val viewModel: GuestsViewModel,
    private val variant: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * Each variant value, including any not listed, calls the same content.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> content(composer)
            1 -> content(composer)
            2 -> content(composer)
            else -> content(composer)
        }
    }

    private fun content(composer: Composer) {
        val emptyModifier = Modifier.INSTANCE
        val columnPolicy = ColumnPolicies.create(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
        val composerImpl = composer
        val keyHash = composerImpl.keyHash
        val locals = composerImpl.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(composer, emptyModifier)
        val nodeFactory = UiNodeSetters.nodeFactory
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.reuseNode()
        }
        ComposeNodes.update(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The key hash is only written when the node is new or the stored hash differs.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeNodes.apply(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeNodes.update(composer, columnModifier, UiNodeSetters.setModifier)
        // The spacer's height comes from the theme's section spacing and is applied on top of the
        // modifier passed in.
        ComposeNodes.emit(composer, SizeModifiers.height(Dimens.spacing(composer).sectionSpacing, modifier))
        val neutral = AppColors.neutral
        val highlight = AppColors.highlight
        // Neutral is given for three of the colour slots and highlight for one.
        GuestSelector.Guests(null, searchState, viewModel, 0, 0, false, neutral, neutral, highlight, neutral, composer, 3632, 49)
        // Ends the column node started above; the true flag marks this end as closing a node.
        composerImpl.endGroup(true)
    }
}
