package com.app.tripitacaandroidapplication.features.traveller.rate_review

import unnamed.BaseViewModel

/**
 * Holds no state of its own; everything comes from BaseViewModel.
 */
class RateReviewViewModel : BaseViewModel() {
}
