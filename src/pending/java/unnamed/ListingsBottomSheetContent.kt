/*
 * Gathers the listings view model, filter state, sheet states, flags and many callbacks, and on
 * invoke passes them all into ListingsComposables.FiltersBottomSheet inside a ColumnScope. The
 * flagA, flagB, flagC and checkedState holders are read for their current values and are also
 * wrapped in lambdas that are built inside remember, so those same lambda objects are reused
 * across recompositions. Most other fields pass straight through.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Gathers the filter sheet's state and callbacks so they are passed into FiltersBottomSheet on
 * each recomposition.
 */
class ListingsBottomSheetContent(
    private val model: GetListingsViewModel,
    private val filtersState: FiltersBaseState,
    private val onDismissLambda: () -> Unit,
    private val onFilterChanged: (Any?) -> Unit,
    private val checkedState: MutableState<Boolean>,
    private val userDetails: UserDetails,
    private val onCheckedChangeRef: (Any?) -> Unit,
    private val onSelectRef: (Any?) -> Unit,
    private val fieldStateA: SheetState,
    private val listState: RecommendedLocationState,
    private val onItemA: (Any?) -> Unit,
    private val onItemB: (Any?) -> Unit,
    private val onPriceChange: (Any?) -> Unit,
    private val onGuestChange: (Any?) -> Unit,
    private val fieldStateB: SheetState,
    private val fieldStateC: SheetState,
    private val refA: (Any?) -> Unit,
    private val refB: (Any?) -> Unit,
    private val refC: (Any?) -> Unit,
    private val refD: (Any?, Any?, Any?) -> Unit,
    private val onClearA: () -> Unit,
    private val onClearB: () -> Unit,
    private val onApply: () -> Unit,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val flagC: MutableState<Boolean>,
    private val contentLambda: (Any?, Any?) -> Unit,
    private val onCloseAction: () -> Unit,
    private val footerLambda: (Any?) -> Unit,
    private val onConfirm: (Any?, Any?) -> Unit
) {
    /**
     * The remember calls without keys keep the ToggleLambda and DispatchLambda objects built on
     * first composition, so a different flag or onCloseAction passed in later is not seen by them.
     * The keyed calls are rebuilt only when their keys change.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Arguments are positional, so their order must match the FiltersBottomSheet parameters
        // exactly. Several neighbours share a type, such as fieldStateB and fieldStateC or the
        // flag values, so swapping them would still compile but wire the wrong state.
        ListingsComposables.FiltersBottomSheet(
            null,
            onDismissLambda,
            remember(onFilterChanged, checkedState) {
                // Keyed on both onFilterChanged and checkedState, so the wrapper is rebuilt when
                // either one changes and is reused otherwise.
                CallbackLambda(checkedState, onFilterChanged)
            },
            BranchingLambda(
                contentLambda,
                filtersState,
                checkedState
            ),
            userDetails,
            flagA.value,
            flagB.value,
            remember { ToggleLambda(flagA, 9) },
            remember { ToggleLambda(flagC, 10) },
            remember { ToggleLambda(flagB, 11) },
            onCheckedChangeRef,
            onSelectRef,
            flagC.value,
            remember { ToggleLambda(flagC, 12) },
            remember { DispatchLambda(onCloseAction, 3) },
            fieldStateA,
            SwitchLambda5(footerLambda, model, flagC),
            listState,
            ListingsActionLambda(
                onConfirm,
                model,
                onCloseAction,
                8
            ),
            checkedState.value,
            model::onCheckedChange,
            onItemA,
            onItemB,
            filtersState.items,
            filtersState.selection,
            filtersState,
            remember(onPriceChange) { GridContentLambda(onPriceChange, onCloseAction, 0) },
            remember(onGuestChange) { GridContentLambda(onGuestChange, onCloseAction, 1) },
            fieldStateB,
            fieldStateC,
            refA,
            refB,
            refC,
            refD,
            onClearA,
            onClearB,
            onApply
        )
    }
}
