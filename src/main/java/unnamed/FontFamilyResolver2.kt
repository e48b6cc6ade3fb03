/*
 * Draws the comfort-rating step of a stay review in Compose. It builds a full-size column holding
 * a toolbar titled with the hotel name, a weighted question area with five radio options, and a
 * weighted bottom action row. The selected option lives in a remembered mutable state that starts
 * at the middle option, and the submit lambda receives that state along with the view model and
 * onNext. Two back lambdas are cached in separate replace groups and rebuilt only when onBack is
 * reported changed. When the restart group closes, ComfortScreenRestarter is registered so that
 * recomposition re-enters comfortReviewSection with the same callbacks and view model and with
 * Modifier.INSTANCE as the modifier.
 */
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import unnamed.ViewPagerActionLambda as ScreenAction
import unnamed.ReviewNavLambda as BackActionLambda
import unnamed.Spacers as CommonComponents
import unnamed.ReviewComposables as SharedHelpers
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// The stay review's comfort step, split from the waiting src/pending/java/unnamed/FontFamilyResolver2PendingMembers.kt
// (whose other members reach library internals), with its restart block (from the waiting
// FontFamilyResolver2Restarters.kt).

abstract class FontFamilyResolver2 {
    companion object {
        /**
         * changed carries per-parameter comparison bits from the caller, and only the onBack slot
         * (the bits masked by 0x1c00) is read here. There is no isSkipping check, so the body runs
         * in full on every call.
         */
        @JvmStatic
        fun comfortReviewSection(
            changed: Int,
            composerHandle: Composer,
            onNext: ScreenAction,
            onBack: ScreenAction,
            modifier: Modifier?,
            viewModel: StayReviewTripViewModel
        ) {
            val composer = composerHandle
            // Every slot written below belongs to this group, which stays open until
            // endRestartGroup at the end of the method.
            composer.startRestartGroup(1390387640)
            val empty = Modifier.INSTANCE
            // Only the state holder is taken here; its value is read once, when the toolbar title
            // is built.
            val uiState: MutableState<StayReviewState> = viewModel.uiState
            val fillMaxSize: Modifier = SizeModifiers.fillMaxSize
            val arrangement: Arrangement.Vertical = Arrangement.TOP
            val alignment: Alignment.Horizontal = Alignment.START
            // The same top arrangement and start alignment are reused for the inner column's
            // policy.
            val columnPolicy: MeasurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals: CompositionLocalMap = composer.currentLocals()
            val materialized: Modifier = ModifierMaterializer.materialize(composer, fillMaxSize)
            val constructor: () -> kotlin.Any? = UiNodeSetters.CONSTRUCTOR
            // Starts the outer layout node, creating it on first composition and reusing the
            // existing one otherwise. The setters that follow write into this node, and
            // endGroup(true) near the end closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = UiNodeSetters.SET_RESOLVED_LOCALS
            ComposeNodes.set(composer, locals, setLocals)
            val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash is pushed only on insert or when it differs from the remembered one,
            // which spares a redundant node update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeNodes.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // The order of this list matters because index 2, "Moderately comfortable", becomes
            // the initial selection.
            val options: List<String> = listOf(
                "Extremely comfortable", "Very comfortable", "Moderately comfortable",
                "Somewhat comfortable", "Not at all"
            )
            composer.startReplaceGroup(167871795)
            var selectionSlot = composer.rememberedValue()
            val emptySlot: Any = Composer.EMPTY
            // Composer.EMPTY marks a slot never written before, so the state is created on the
            // first composition only and then survives later recompositions.
            if (selectionSlot === emptySlot) {
                selectionSlot = SnapshotStateFactory.mutableStateOf(options[2], structuralEqualityPolicy())
                composer.updateRememberedValue(selectionSlot)
            }
            val selection = selectionSlot as MutableState<Any?>
            composer.endGroup(false)
            composer.startReplaceGroup(167871894)
            // Example: changed with no bits in 0x1c00 gives 0 xor 0xc00 = 3072, which is greater
            // than 2048, so composer.changed(onBack) decides. With 0x800 set, the result is 1024,
            // but (changed and 0xc00) == 2048 forces a rebuild without asking. With 0x400 set, the
            // result is exactly 2048 and neither clause holds, so the cached lambda is kept.
            val onBackFlags = (changed and 0x1c00) xor 0xc00
            val backChanged = (onBackFlags > 2048 && composer.changed(onBack)) || (changed and 0xc00) == 2048
            var backSlot = composer.rememberedValue()
            if (backChanged || backSlot === emptySlot) {
                // This lambda and the one built lower down differ only in their second argument (0
                // here, 1 there) and are cached in separate groups.
                backSlot = BackActionLambda(onBack, 0)
                composer.updateRememberedValue(backSlot)
            }
            val onBackClick = backSlot as Function0<*>
            composer.endGroup(false)
            val reviewTrip: ReviewTripModel? = uiState.value.reviewTrip
            // A missing reviewTrip or hotelName leaves the title as just "Review ".
            val hotelName = reviewTrip?.hotelName ?: ""
            CommonComponents.toolbar(null, onBackClick, "Review " + hotelName, 0L, false, null, composer, 0, 57)
            // The unweighted toolbar is measured first, and the remaining height is then split
            // 92:8 between this area and the action row.
            val questionArea = ColumnWeights.weight(92.0f, SizeModifiers.fillMaxWidth(1.0f, empty))
            val padding = 16f
            // Padding of 16 goes on three sides and 0 on the fourth.
            val paddedArea = PaddingModifiers.paddingSidesWithDefaults(questionArea, padding, padding, padding, 0.0f, 8)
            val innerPolicy: MeasurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals: CompositionLocalMap = composer.currentLocals()
            val innerMaterialized: Modifier = ModifierMaterializer.materialize(composer, paddedArea)
            // Starts the inner column node nested inside the outer one; it is closed by the
            // endGroup(true) after the radio options.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, innerPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposeNodes.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, innerMaterialized, setModifier)
            SharedHelpers.questionTitle("Was the place comfortable?", composer, 6)
            SharedHelpers.questionSubtitle("How comfortable was the place?", composer, 6)
            ComposeNodes.spacer(composer, SizeModifiers.height(padding, empty))
            // The list receives the state holder, not its current value, so it works on the same
            // object that the submit lambda captures.
            OptionLists.radioOptions(options, selection, 0.0f, null, composer, 48, 12)
            composer.endGroup(true)
            val actionsArea = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, ColumnWeights.weight(8.0f, empty)),
                padding, 0.0f, padding, 0.0f, 10
            )
            // The lambda captures the state holder itself, not a snapshot of the chosen string.
            val submit = SubmitReviewLambda(viewModel, selection, onNext, 21)
            composer.startReplaceGroup(167872763)
            // Repeats the onBack check from the first cache because each replace group keeps its
            // own remembered slot.
            val backChangedAgain = (onBackFlags > 2048 && composer.changed(onBack)) || (changed and 0xc00) == 2048
            var secondBackSlot = composer.rememberedValue()
            if (backChangedAgain || secondBackSlot === emptySlot) {
                secondBackSlot = BackActionLambda(onBack, 1)
                composer.updateRememberedValue(secondBackSlot)
            }
            val onSecondaryClick = secondBackSlot as Function0<*>
            composer.endGroup(false)
            SharedHelpers.bottomActions(actionsArea, 0, 0, false, false, 0L, 0L, 0.0f, submit, onSecondaryClick, composer, 0, 254)
            // Closes the outer column node.
            composer.endGroup(true)
            // A null scope means no restart is needed, and in that case nothing is registered.
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ComfortScreenRestarter(changed, 23, empty, onNext, viewModel, onBack)
            }
        }
    }
}

/** The restart block of comfortReviewSection. */
fun ComfortScreenRestarter(changed: Int, tag: Int, empty: Modifier?, onNext: ScreenAction, viewModel: StayReviewTripViewModel, onBack: ScreenAction): (Composer, Int) -> Unit =
    { composer, _ -> FontFamilyResolver2.comfortReviewSection(updateChangedFlags(changed or 1), composer, onNext, onBack, empty, viewModel) }
