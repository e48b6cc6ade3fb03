/*
 * Declares a view model that has no state or behaviour of its own.
 */
package com.app.tripitacaandroidapplication.features.traveller.rate_review

import androidx.lifecycle.ViewModel

class RateReviewViewModel : ViewModel() {
}
