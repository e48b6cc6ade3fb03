/*
 * Declares a view model with no state or methods of its own.
 */
package com.app.tripitacaandroidapplication.features.traveller.afffiliate_profile

import androidx.lifecycle.ViewModel

class AffiliateProfileViewModel: ViewModel() {
}
