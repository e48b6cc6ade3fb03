/*
 * Holds one public state, starting from a default SelectedFilterIndex, and has no methods.
 */
package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.CheckoutNavigator.stateOf
import unnamed.SelectedFilterIndex

class StayFiltersViewModel: ViewModel() {

    val filterState = stateOf(SelectedFilterIndex())


}
