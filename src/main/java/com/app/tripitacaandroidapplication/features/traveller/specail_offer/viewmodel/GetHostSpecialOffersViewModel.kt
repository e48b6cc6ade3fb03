package com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel

import unnamed.BaseViewModel

/**
 * Holds no state or members of its own; everything comes from BaseViewModel.
 */
class GetHostSpecialOffersViewModel :
    BaseViewModel()
