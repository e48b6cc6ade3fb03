/*
 * Loads a listing's price range: fetchPriceRange starts PriceRangeLoader on viewModelScope with
 * this view model and the listing id, and screens read the result through the read-only
 * priceRange.
 */
package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.CoroutineLauncher
import unnamed.PriceRangeLoader
import unnamed.PricingRepository
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SharedHelpers.createDefaultState
import androidx.lifecycle.viewModelScope

class PriceRangeViewModel(
    val pricingRepository: PricingRepository,
) : ViewModel() {

    val priceRangeState = createDefaultState()
    val priceRange = priceRangeState.asStateFlow()

    /**
     * A null listingId is passed on as it is.
     */
    fun fetchPriceRange(listingId: String?) {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            PriceRangeLoader(this, listingId, null),
            3
        )
    }
}
