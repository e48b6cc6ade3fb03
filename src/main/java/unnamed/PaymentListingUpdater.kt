/*
 * Stores a fetched listing in the payment view model's form state, setting inventory to LISTING
 * and host to the listing user's _id. A null listing changes nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2

suspend fun PaymentListingUpdater(request: ListingsResultDto2?, apply: PaymentViewModel): Unit {
    if (request != null) {
        val state = apply.mutableFormState
        // copy keeps every other form field as it was.
        state.updateState(
            null,
            state.value.copy(listingResponseDto = request, inventoryType = InventoryType.LISTING, host = request.user?._id)
        )
    }
}
