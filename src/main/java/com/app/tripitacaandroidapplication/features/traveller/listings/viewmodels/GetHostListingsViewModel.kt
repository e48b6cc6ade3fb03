/*
 * Empty view model with no constructor arguments, state or methods.
 */
package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import androidx.lifecycle.ViewModel

class GetHostListingsViewModel(

) : ViewModel() {

}
