package com.app.tripitacaandroidapplication.features.traveller.afffiliate_profile

import unnamed.BaseViewModel

/**
 * This adds no state or behaviour of its own to BaseViewModel.
 */
class AffiliateProfileViewModel: BaseViewModel() {
}
