package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import unnamed.BaseViewModel
import unnamed.CheckoutNavigator.stateOf
import unnamed.ClickableIntHolder

class StayFiltersViewModel: BaseViewModel() {

    /**
     * This view model only holds the filter state and exposes it mutable, so screens write it
     * directly.
     */
    val filterState = stateOf(ClickableIntHolder())


}
