package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import unnamed.BaseViewModel

/**
 * This view model has no dependencies and holds no state.
 */
class GetHostListingsViewModel(

) : BaseViewModel() {

}
