/*
 * Declares an offer-request view model with no state or actions.
 */
package com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels

import androidx.lifecycle.ViewModel

class RequestOfferViewModel: ViewModel() {

}
