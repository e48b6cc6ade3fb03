/*
 * Holds a zero-argument callback whose invoke picks one state update by its integer kind:
 * resetting the listing date filters, or stepping a room or guest count up or down. Kinds 14 to 22
 * act on priceRangeState of a GetListingsViewModel; 23 to 28 and every other kind act on
 * filterState of a GetSpecialOffersViewModel. Each branch reads the current value, builds a copy
 * with the changed fields and writes it back once, so observers receive a new object instead of
 * seeing an in-place change.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel

/**
 * Kind selects the action and receiver must be the matching view model for that kind, or the cast
 * throws. (Kinds 0 to 13 wait in the pending ActionFunctionReferencePendingKinds.kt.)
 */
class ActionFunctionReference(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Resets the date filter: only the option labelled "Exact dates" ends up selected, all
            // custom date and stay options are cleared, and three numeric fields become zero.
            14 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                val listingState = state.value.filterDatesState
                val dates = listingState.dateOptions.map { option ->
                    option.copy(selected = option.label == "Exact dates")
                }
                val customDate = listingState.customDateOptions.map { option ->
                    option.copy(isSelected = false)
                }
                val stays = listingState.stayOptions.map { option ->
                    option.copy(selected = false)
                }
                // Reads the same object as listingState, since nothing has been written to the
                // state in between.
                val filters = state.value.filterDatesState
                // Positional arguments fill the copy's first six parameters in declaration order,
                // so reordering that type's fields would move these values into different fields
                // without a compile error.
                val copy = filters.copy(dates, stays, customDate, 0, 0, 0)
                val copy2 = state.value.copy(filterDatesState = copy)
                // One assignment publishes the whole reset, so nothing observes a half-updated
                // filter.
                state.value = copy2
            }
            // Increments have no upper limit; for example bathrooms 3 becomes 4.
            15 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                val state2 = state.value
                state.value = state2.copy(bathrooms = state.value.bathrooms + 1)
            }
            16 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                // Decrements are guarded so a count never goes below zero: 2 becomes 1, while 0
                // stays 0 and no new value is written.
                if (state.value.bathrooms > 0) {
                    val state2 = state.value
                    state.value = state2.copy(bathrooms = state.value.bathrooms - 1)
                }
            }
            17 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                val state2 = state.value
                state.value = state2.copy(bedrooms = state.value.bedrooms + 1)
            }
            18 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                if (state.value.bedrooms > 0) {
                    val state2 = state.value
                    state.value = state2.copy(bedrooms = state.value.bedrooms - 1)
                }
            }
            19 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                val state2 = state.value
                state.value = state2.copy(beds = state.value.beds + 1)
            }
            20 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                if (state.value.beds > 0) {
                    val state2 = state.value
                    state.value = state2.copy(beds = state.value.beds - 1)
                }
            }
            21 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                val state2 = state.value
                state.value = state2.copy(guests = state.value.guests + 1)
            }
            22 -> {
                val viewModel = receiver as GetListingsViewModel
                val state = viewModel.priceRangeState
                if (state.value.guests > 0) {
                    val state2 = state.value
                    state.value = state2.copy(guests = state.value.guests - 1)
                }
            }
            // From here the same increment and decrement pairs repeat against the special offers
            // filter state.
            23 -> {
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                val state2 = state.value
                state.value = state2.copy(bathrooms = state.value.bathrooms + 1)
            }
            24 -> {
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                if (state.value.bathrooms > 0) {
                    val state2 = state.value
                    state.value = state2.copy(bathrooms = state.value.bathrooms - 1)
                }
            }
            25 -> {
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                val state2 = state.value
                state.value = state2.copy(bedrooms = state.value.bedrooms + 1)
            }
            26 -> {
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                if (state.value.bedrooms > 0) {
                    val state2 = state.value
                    state.value = state2.copy(bedrooms = state.value.bedrooms - 1)
                }
            }
            27 -> {
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                val state2 = state.value
                state.value = state2.copy(beds = state.value.beds + 1)
            }
            28 -> {
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                if (state.value.beds > 0) {
                    val state2 = state.value
                    state.value = state2.copy(beds = state.value.beds - 1)
                }
            }
            else -> {
                // Any kind not listed above, including negatives and numbers below 14, lands here
                // and adds one guest on the special offers filter, so the receiver must then be a
                // GetSpecialOffersViewModel.
                val viewModel = receiver as GetSpecialOffersViewModel
                val state = viewModel.filterState
                val state2 = state.value
                state.value = state2.copy(guests = state.value.guests + 1)
            }
        }
    }
}
