/*
 * Stores the arguments of a filter composable call so the composer can run it again later. On each
 * invoke, the captured modifier, view model and the dismiss, confirm and clear callbacks are
 * passed unchanged, with the given composer, to the composable that variant picks.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel

class FilterSheetContent(
    val modifier: Modifier,
    val viewModel: FiltersViewModel,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onClear: () -> Unit,
    val changedFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The variant selects which filter composable this restart lambda recomposes; every branch
        // forces bit 1 of the changed flags so the call recomposes itself.
        when (variant) {
            0 -> {
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                SearchFilterSheets.searchFilterSheet(modifier, viewModel, onDismiss, onConfirm, onClear, composer, flags)
            }

            1 -> {
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                FilterPanels.filterPanel(modifier, viewModel, onDismiss, onConfirm, onClear, composer, flags)
            }

            else -> {
                // Any variant other than 0 or 1, including negative values, lands here and shows
                // the filter page.
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                FilterPages.filterPage(modifier, viewModel, onDismiss, onConfirm, onClear, composer, flags)
            }
        }
    }
}
