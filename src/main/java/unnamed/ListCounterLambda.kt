/*
 * Changes one of three counters on a ListPropertyViewModel when invoked, then copies the new count
 * as text into the listing state. Kinds 0, 2 and 4 decrement guests, bathrooms and bedrooms. Kinds
 * 1 and 3 increment guests and bathrooms, and any other kind increments bedrooms.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel

/**
 * The counter is written through the underscored fields and read back through the public ones, so
 * the copied text always matches the value just stored.
 */
class ListCounterLambda(val viewModel: ListPropertyViewModel, val kind: Int): Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                // A count already at 0 is left unchanged and the listing state is not touched, so
                // no counter goes below zero here.
                if (viewModel.guestCount.value != 0) {
                    viewModel._guestCount.value -= 1
                    // Only the guests field of the listing state changes. For example, a count
                    // going from 3 to 2 stores "2".
                    viewModel._listingState.value =
                        viewModel.listingState.value.copy(guests = viewModel.guestCount.value.toString())
                }
            }
            1 -> {
                viewModel._guestCount.value += 1
                viewModel._listingState.value =
                    viewModel.listingState.value.copy(guests = viewModel.guestCount.value.toString())
            }
            2 -> {
                if (viewModel.bathroomCount.value != 0) {
                    viewModel._bathroomCount.value -= 1
                    viewModel._listingState.value =
                        viewModel.listingState.value.copy(baths = viewModel.bathroomCount.value.toString())
                }
            }
            3 -> {
                viewModel._bathroomCount.value += 1
                viewModel._listingState.value =
                    viewModel.listingState.value.copy(baths = viewModel.bathroomCount.value.toString())
            }
            4 -> {
                if (viewModel.bedroomCount.value != 0) {
                    viewModel._bedroomCount.value -= 1
                    viewModel._listingState.value =
                        viewModel.listingState.value.copy(bedrooms = viewModel.bedroomCount.value.toString())
                }
            }
            else -> {
                // Every kind outside 0 to 4, negative values included, lands here and increments
                // the bedroom count.
                viewModel._bedroomCount.value += 1
                viewModel._listingState.value =
                    viewModel.listingState.value.copy(bedrooms = viewModel.bedroomCount.value.toString())
            }
        }
    }

}
