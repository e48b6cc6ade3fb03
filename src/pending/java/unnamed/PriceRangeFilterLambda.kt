/*
 * Stores the full argument list of one PriceRangeFilter call, including its many callbacks, view
 * model and sheet state, and replays it in the same order when Compose invokes the lambda.
 * PriceRangeFilter receives the captured values first, then the composer, then three flags words.
 * Only the captured fields and the composer reach the call.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel

/**
 * Calls PriceRangeFilter again with the captured arguments when its scope is recomposed.
 */
class PriceRangeFilterLambda(
    val modifier: Modifier,
    val spacing: Float,
    val onClear: () -> Unit,
    val state: ListingsUiState,
    val viewModel: PriceRangeViewModel,
    val onPriceChanged: (PriceRange) -> Unit,
    val sliderState: SheetState,
    val onRangeChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    val onDismiss: () -> Unit,
    val onApply: () -> Unit,
    val onMinChanged: (MutableState<Float>, MutableState<Float>) -> Unit,
    val showSheet: () -> Unit,
    val hideSheet: () -> Unit,
    val openFilter: () -> Unit,
    val closeFilter: () -> Unit,
    val reset: () -> Unit,
    val retry: () -> Unit,
    val save: () -> Unit,
    val cancel: () -> Unit,
    val onMinSelected: (Int) -> Unit,
    val onMaxSelected: (Int) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    /**
     * The int passed to invoke is not used; the flags come only from the three captured words.
     */
    override fun invoke(composer: Composer, p1: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        // Unlike the first word, the second and third words get no extra bit before going through
        // updateChangedFlags.
        val changedFlags1 = updateChangedFlags(changed1)
        val changedFlags2 = updateChangedFlags(changed2)
        PriceRangeFilter(
            modifier,
            spacing,
            onClear,
            state,
            viewModel,
            onPriceChanged,
            sliderState,
            onRangeChanged,
            onDismiss,
            onApply,
            onMinChanged,
            showSheet,
            hideSheet,
            openFilter,
            closeFilter,
            reset,
            retry,
            save,
            cancel,
            onMinSelected,
            onMaxSelected,
            composer,
            changedFlags,
            changedFlags1,
            changedFlags2
        )
    }
}
