package com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels

import unnamed.BaseViewModel

/**
 * Declares no members of its own beyond what BaseViewModel provides.
 */
class RequestOfferViewModel: BaseViewModel() {

}
